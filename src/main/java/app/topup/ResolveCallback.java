package app.topup;

import java.util.Collection;

import app.model.ModelHolder;
import app.payment.WalletPresenter2;
import app.state.WalletState;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Lets the passenger choose when the region's settings don't name a wallet draft's merchant,
 * behind a kind: 1 keeps the draft as the wallet screen's pending one (the choice edits it) and
 * asks for a merchant among the candidates (a filtered MerchantRequest).
 */
public final class ResolveCallback implements Consumer<Object> {
    public final int kind;
    public final WalletPresenter2 presenter;
    public final ModelHolder draft;

    public ResolveCallback(int kind, WalletPresenter2 presenter, ModelHolder draft) {
        this.kind = kind;
        this.presenter = presenter;
        this.draft = draft;
    }

    @Override
    public void accept(Object candidates) {
        if (kind != 1) {
            throw new IllegalStateException("ResolveCallback kind " + kind + " is not known");
        }
        presenter.pendingDraft = draft;
        presenter.emit(WalletState.WalletEvent.REQUEST_MERCHANT, new WalletState.MerchantRequest((Collection) candidates, true));
    }
}
