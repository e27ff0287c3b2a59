package wallet;

import app.api2.ConfigType;
import app.api2.PricingType;
import app.api2.TripDetails;
import app.directions.DirectionsUtil;
import app.tariffs.TariffChecker;

import java.util.ArrayList;
import java.util.List;

/**
 * Whether a service can be ordered for one route (an order kind and a tariff type): it is handed
 * every tariff of the service, keeps those of the route, and passes when one of them takes the
 * order as app.tariffs.TariffChecker reads it (a pre-order or an order at once).
 */
public final class WalletCheck {
    public final ConfigType orderKind;
    public final PricingType tariffType;
    public final List<TripDetails> tariffs = new ArrayList<>();

    public WalletCheck(ConfigType orderKind, PricingType tariffType) {
        this.orderKind = orderKind;
        this.tariffType = tariffType;
    }

    public void add(TripDetails tariff) {
        if (tariff != null && DirectionsUtil.matchesRoute(tariff, orderKind, tariffType)) {
            tariffs.add(tariff);
        }
    }

    public boolean passes(boolean preorder) {
        TariffChecker checker = new TariffChecker();
        for (TripDetails tariff : tariffs) {
            checker.setTariff(tariff);
            if (checker.isAllowed(preorder)) {
                return true;
            }
        }
        return false;
    }
}
