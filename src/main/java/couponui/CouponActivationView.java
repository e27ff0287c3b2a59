package couponui;

import events.HostedView;
import view.ViewFactory;

/**
 * The view of the coupon activation screen (app.payment.CouponActivationPresenter), built from the screen module's ViewFactory: a plain view that keeps what
 * its screen sends and forwards the user's events (events.HostedView), in the factory's context.
 */
public final class CouponActivationView extends HostedView {
    public final ViewFactory factory;

    public CouponActivationView(ViewFactory factory) {
        super(() -> factory.context);
        this.factory = factory;
    }
}
