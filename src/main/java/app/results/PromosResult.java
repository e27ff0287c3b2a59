package app.results;

import app.mvp.Action;

/**
 * What the promos screen is told (app.promos.PassengerPromosPresenter dispatches on the event's
 * ordinal): the app's name as its share texts give it, the link to share it by, the coupons and the promos to list.
 */
public final class PromosResult extends Action<PromosResult.PromosEvent> {

    public enum PromosEvent {
        /** Payload: the app's name (String) that the share texts name (kept in promoCode). */
        SET_APP_NAME,
        /** Payload: the share link (String), before its language parameter is added. */
        SET_SHARE_URL,
        /** Payload: the coupons (a Collection), shown as PromoDetails rows. */
        SHOW_COUPONS,
        /** Payload: the promos (a Collection of PromoEntry), shown as PromoInfo rows. */
        SHOW_PROMOS
    }

    public PromosResult(PromosEvent type, Object payload) {
        super(type, payload);
    }
}
