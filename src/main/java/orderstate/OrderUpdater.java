package orderstate;

import app.orderstate.OrderSnapshot;

/** Keeps the latest snapshot of each order that the server reports in its store. */
public final class OrderUpdater {
    /** Where the snapshots are kept. */
    public interface Store {
        void save(OrderSnapshot snapshot);
    }

    public final Store store;

    public OrderUpdater(Store store) {
        this.store = store;
    }
}
