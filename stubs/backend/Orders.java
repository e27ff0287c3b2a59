package backend;

/* Stand-in for the taxi backend's orders (see TaxiBackend): the orders each account made, as the
   server holds them (the app's app.api2.TripInfo: its id, its state, the estimate ...), kept in
   memory for as long as the stand-in runs. */
import app.api.Bounds;
import app.api2.TripInfo;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** One order list per account, oldest first. */
public final class Orders {
    private final Map<BackendState.Account, List<TripInfo>> byAccount = new HashMap<>();

    /** The account's orders (a live list: what is added to it, the account has ordered). */
    public synchronized List<TripInfo> of(BackendState.Account account) {
        return byAccount.computeIfAbsent(account, a -> new ArrayList<>());
    }

    /** The account's order with the id, or null when the account has none such. */
    public synchronized TripInfo find(BackendState.Account account, Bounds id) {
        if (account == null || id == null) {
            return null;
        }
        for (TripInfo order : of(account)) {
            if (id.equals(order.id)) {
                return order;
            }
        }
        return null;
    }
}
