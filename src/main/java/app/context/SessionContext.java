package app.context;

/**
 * What the promos screen reads its coupon rows against (app.promos.PassengerPromosPresenter.
 * PromoDetails): the session's time now, by which a coupon's remaining time is counted.
 */
public interface SessionContext {
    /** The time now, in ms since the epoch, as the session reckons it. */
    long currentTimeMillis();
}
