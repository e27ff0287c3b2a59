package app.promodata;

import app.api.Money;

/**
 * One coupon of the passenger's promos screen, shown as a PromoDetails row
 * (app.promos.PassengerPromosPresenter): its id, its label, the value it gives (an amount in the
 * currency, or a percentage when there is no currency) and when it expires (epoch milliseconds,
 * null when it does not), from which the row's remaining time is worked out.
 */
public final class Route {
    public final Integer id;
    public final String label;
    public final Money currency;
    public final double value;
    public final Long expiresAt;

    public Route(Integer id, String label, Money currency, double value, Long expiresAt) {
        this.id = id;
        this.label = label;
        this.currency = currency;
        this.value = value;
        this.expiresAt = expiresAt;
    }
}
