package actions;

import app.mvp.Action;

/**
 * What the promo code screen is told to show. PromoPresenter branches on the type's position: the
 * navigation icon (payload: Boolean, true for the cross), progress (Boolean), a referral error
 * (JoinReferralStatus), a route command (Route) and the promo-added dialog (the entry of the
 * PromoDetails); the order is fixed.
 */
public final class PromoAction extends Action<PromoAction.Type> {

    public enum Type {
        SET_NAVIGATION_ICON,
        SET_PROGRESS,
        SET_REFERRAL_ERROR,
        SEND_ROUTE_COMMAND,
        SHOW_PROMO_ADDED
    }

    public PromoAction(Type type, Object payload) {
        super(type, payload);
    }
}
