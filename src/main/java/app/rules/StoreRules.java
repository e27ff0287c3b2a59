package app.rules;

import app.model.OrderContext;
import app.model.Store;
import app.model.StoreOption;

import java.util.List;

/** Which stores can serve an order. */
public final class StoreRules {
    private StoreRules() {
    }

    /** A store is available for an order when one of its options offers the order's fulfillment type. */
    public static boolean isAvailable(OrderContext order, Store store) {
        List<StoreOption> options = store.options;
        if (options == null) return false;
        for (StoreOption option : options) {
            if (option.methods != null && option.methods.contains(order.fulfillmentType)) return true;
        }
        return false;
    }
}
