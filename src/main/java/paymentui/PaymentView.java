package paymentui;

import events.HostedView;
import view.ViewFactory;

/**
 * The view of the payment method choice screen (app.payment.PaymentPresenter), built from the screen module's ViewFactory: a plain view that keeps what
 * its screen sends and forwards the user's events (events.HostedView), in the factory's context.
 */
public final class PaymentView extends HostedView {
    public final ViewFactory factory;

    public PaymentView(ViewFactory factory) {
        super(() -> factory.context);
        this.factory = factory;
    }

    /** A view that shows what the screen sends it (the choice's activity). */
    public interface Display {
        void show(PaymentView payment);
    }

    @Override
    protected void redraw() {
        if (view instanceof Display) {
            ((Display) view).show(this);
        }
    }
}
