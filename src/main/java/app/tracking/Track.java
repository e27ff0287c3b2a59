package app.tracking;

import app.api.Bounds;
import app.geo.util.Pair2;
import app.billing.PaymentChannel;
import app.billing.PaymentMethod;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Card ids grouped by payment method and details (MultiFunctionAdapter kind reads the groups). */
public class Track {
    public Map<Pair2<PaymentMethod, PaymentChannel>, List<Bounds>> groups = new LinkedHashMap<>();

    public Track(Map<Pair2<PaymentMethod, PaymentChannel>, List<Bounds>> groups) {
        if (groups != null) {
            this.groups = groups;
        }
    }
}
