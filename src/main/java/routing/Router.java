package routing;

import app.api.Bounds;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;
import model.Wallet;

/**
 * The router of a screen's links (app.mvp.Dependencies.router(); the referral screen's navigator
 * holds one): it opens a link's target (a referral's target id: ReferralConsumer), and its coupons
 * part activates a coupon on a wallet (CouponActivationPresenter).
 */
public final class Router {
    /** Activates coupons: the activation's result, or its error. */
    public interface Coupons {
        Single<Object> activate(Wallet wallet);
    }

    /** Opens the screen of a target id; completes with what the screen gives back, empty without. */
    public interface Opener {
        Maybe<Object> open(Bounds target);
    }

    public final Coupons coupons;
    public final Opener opener;

    public Router(Coupons coupons, Opener opener) {
        this.coupons = coupons;
        this.opener = opener;
    }

    public Maybe<Object> open(Bounds target) {
        return opener.open(target);
    }
}
