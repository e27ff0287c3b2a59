package app.screen;

import app.order.WalletAction;
import app.presenter2.Transition;
import app.ui.PaymentScreen;

import java.util.function.Consumer;

/**
 * The opener of a region presenter's request (the third argument of buildMaybe and its other
 * names): it tells the navigator to show the screen filed under the number, sliding in the way
 * that screen's own transition says (its factory sets it; DEFAULT_SYSTEM when it set none). The
 * kind names the request that opens the screen, as the callers number them; 6 (the trip payment
 * screen's request, PaymentCardPresenter.startPaymentRequest: the trip complete screen) shows it
 * as the trip's summary.
 */
public final class PaymentCallback implements Consumer {
    public final int kind;
    public final RegionPresenter presenter;

    public PaymentCallback(RegionPresenter regionPresenter, int kind) {
        this.kind = kind;
        this.presenter = regionPresenter;
    }

    @Override
    public final void accept(Object obj) {
        Integer number = (Integer) obj;
        Object screen = presenter.actorContext.screen(number);
        Transition.Direction direction = screen instanceof PaymentScreen
                ? ((PaymentScreen) screen).getTransition()
                : Transition.Direction.DEFAULT_SYSTEM;
        if (kind == 6) {
            ((WalletAction) presenter.walletAction).showSummary(number, direction);
        } else {
            ((WalletAction) presenter.walletAction).showScreen(number, direction);
        }
    }
}
