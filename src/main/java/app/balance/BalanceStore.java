package app.balance;

import io.reactivex.rxjava3.core.Observable;

/**
 * The app-wide wallet balance (CoreComponent.balanceStore): its source tells whether a balance is
 * available to show (the side menu shows the wallet entry by it).
 */
public final class BalanceStore {
    public final Source source;

    public BalanceStore(Source source) {
        this.source = source;
    }

    /** Where the balance comes from. */
    public interface Source {
        Observable<Boolean> observeAvailable();
    }
}
