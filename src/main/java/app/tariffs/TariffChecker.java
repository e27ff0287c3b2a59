package app.tariffs;

import app.api2.TripDetails;

/**
 * Whether one tariff can be ordered: for a pre-order (a pickup time is set) the tariff must take
 * pre-orders (its alternative flag), otherwise it must take orders at once (its default flag), as
 * AccountUtils.hasMatchingFlag reads them.
 */
public final class TariffChecker {
    public TripDetails tariff;

    public void setTariff(TripDetails tariff) {
        this.tariff = tariff;
    }

    public boolean isAllowed(boolean preorder) {
        return tariff != null && (preorder ? tariff.alternativeFlag : tariff.defaultFlag);
    }
}
