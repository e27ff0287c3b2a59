/*
 * Maps a stream value onto a shared ModelHolder, mutating and returning that same instance.
 */
package app.navigation;

import app.model.ModelHolder;
import app.wallet.WalletAccount;

import io.reactivex.rxjava3.functions.Function;

public final class MethodSelectionMapper implements Function {
    public final int kind;
    public final ModelHolder state;

    public MethodSelectionMapper(ModelHolder state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object update) {
        int i = this.kind;
        ModelHolder data = this.state;

        switch (i) {
            case 0:
                // Kind 0 stores the emitted account and its id, then rebuilds the payment options
                // from that account.
                data.walletId = (data.account = (WalletAccount) update).id;
                data.options = ModelHolder.PaymentOptions.of(data.account);
                return data;
            // Any other kind ignores the value and passes the model through, so the emission only
            // acts as a signal.
            case 1:
                return data;
            default:
                return data;
        }
    }
}
