package actions;

import app.mvp.Action;

/**
 * What the promo code screen is told to show. PromoPresenter branches on the type's position: the
 * navigation icon (payload: Boolean, true for the cross), progress (Boolean), a referral error
 * (JoinReferralStatus), a route command (Route) and the promo-added dialog (the entry of the
 * PromoDetails); the order is fixed. The code entry (app.payment.SearchOrderPresenter) sends the
 * same states under its own names (app.commands.ViewCommand, commands.SearchCommand,
 * viewstate.SearchOrderState): of gives each under this name.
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

    /**
     * The state under this name: the close button as a cross is the navigation icon, progress is
     * progress, an error (a JoinReferralStatus, or none) is the referral error, a coupon's route is
     * the route command and a referral's reward is the promo added (its amount as PromoDetails).
     */
    public static Action of(Action action) {
        if (action instanceof PromoAction) {
            return action;
        }
        switch (action.type.name()) {
            case "SET_CLOSE_BUTTON_AS_CROSS":
                return new PromoAction(Type.SET_NAVIGATION_ICON, action.payload);
            case "SHOW_PROGRESS":
                return new PromoAction(Type.SET_PROGRESS, action.payload);
            case "SHOW_ERROR":
                return new PromoAction(Type.SET_REFERRAL_ERROR, action.payload);
            case "SHOW_COUPON_SUCCEEDED":
                return new PromoAction(Type.SEND_ROUTE_COMMAND, action.payload);
            case "SHOW_REFERRAL_SUCCEEDED": {
                app.api.Money amount = ((model.ReferralReward) action.payload).amount;
                return new PromoAction(Type.SHOW_PROMO_ADDED, new routes.PlaceEntry(new api.PromoDetails(amount.amount, amount.currency)));
            }
            default:
                return action;
        }
    }
}
