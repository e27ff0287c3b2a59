package app.handler;

import java.util.List;

import app.model.ModelHolder;
import app.payment.WalletPresenter2;
import app.state.WalletState;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Lets the passenger choose when a wallet draft can't pick its payment option by itself, behind a
 * kind: 3 keeps the draft as the wallet screen's pending one (the choice edits it) and offers the
 * options as actions (SET_ACTIONS).
 */
public final class CardTopUpCallback implements Consumer<Object> {
    public final int kind;
    public final WalletPresenter2 presenter;
    public final ModelHolder draft;

    public CardTopUpCallback(int kind, WalletPresenter2 presenter, ModelHolder draft) {
        this.kind = kind;
        this.presenter = presenter;
        this.draft = draft;
    }

    @Override
    public void accept(Object options) {
        if (kind != 3) {
            throw new IllegalStateException("CardTopUpCallback kind " + kind + " is not known");
        }
        presenter.pendingDraft = draft;
        presenter.emit(WalletState.Command.SET_ACTIONS, (List) options);
    }
}
