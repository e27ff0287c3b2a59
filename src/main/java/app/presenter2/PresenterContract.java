/*
 * Nested view contract that attaches to, detaches from and reports attachment to a
 * PresenterContract.
 */
package app.presenter2;

public interface PresenterContract {
    interface ContractView<TView> {
        void attach(PresenterContract presenterContract);

        boolean isAttached();

        void detach();
    }
}
