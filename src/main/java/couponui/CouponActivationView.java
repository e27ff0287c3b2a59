package couponui;

import events.HostedView;
import view.ViewFactory;

/**
 * The view of the coupon activation screen (app.payment.CouponActivationPresenter), built from the screen module's ViewFactory: a plain view that keeps what
 * its screen sends and forwards the user's events (events.HostedView), in the factory's context.
 * Its activity (a Display) is told of each change.
 */
public final class CouponActivationView extends HostedView {
    public final ViewFactory factory;

    /** A view that shows the coupon activation screen (its activity): what the screen sent last. */
    public interface Display {
        void show(CouponActivationView coupon);
    }

    public CouponActivationView(ViewFactory factory) {
        super(() -> factory.context);
        this.factory = factory;
    }

    @Override
    protected void redraw() {
        if (view instanceof Display) {
            ((Display) view).show(this);
        }
    }
}
