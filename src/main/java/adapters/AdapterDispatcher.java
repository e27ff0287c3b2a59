package adapters;

import app.analytics.Analytics;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Side steps on a request's success, by kind. Kind 3 (TaskDispatcher 20, a wallet code's
 * activation): reports the activated code to analytics.
 */
public final class AdapterDispatcher implements Consumer<Object> {
    public final int kind;

    public AdapterDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object result) {
        switch (kind) {
            case 3:
                Analytics.log("Wallet_CodeActivated");
                break;
            default:
                throw new IllegalArgumentException("No adapter step of kind " + kind);
        }
    }
}
