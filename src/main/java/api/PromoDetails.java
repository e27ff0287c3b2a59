package api;

import app.api.Currency;

/**
 * What an added promo code gives (promo.PromoPresenter's promo-added dialog): its amount, in the
 * smallest units of its currency (the unit), as app.api.Money holds an amount.
 */
public final class PromoDetails {
    public final Long amount;
    public final Currency unit;

    public PromoDetails(Long amount, Currency unit) {
        this.amount = amount;
        this.unit = unit;
    }
}
