package app.payment;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * A presenter's steps on a request's success, by kind. Kind 2 (TaskDispatcher 20): a wallet code
 * was activated, the recharge screen empties its code field.
 */
public final class PresenterDispatcher implements Consumer<Object> {
    public final Object presenter;
    public final int kind;

    public PresenterDispatcher(Object presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void accept(Object result) {
        switch (kind) {
            case 2:
                ((WalletRechargePresenter) presenter).onCodeActivated();
                break;
            default:
                throw new IllegalArgumentException("No presenter step of kind " + kind);
        }
    }
}
