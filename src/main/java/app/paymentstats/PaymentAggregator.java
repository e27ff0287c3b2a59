package app.paymentstats;

import app.payment3.PaymentCategory;
import app.payment3.PaymentOrder;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.EnumMap;
import java.util.Map;

/**
 * Adds a payer's orders up by category (app.session.MultiTask): each order counts in the ANY
 * bucket and in its own category's; the totals by category are published after each list.
 */
public final class PaymentAggregator {
    public final Map<PaymentCategory, Bucket> totals = new EnumMap<>(PaymentCategory.class);
    public final BehaviorSubject<Map<PaymentCategory, Bucket>> updates = BehaviorSubject.create();

    /** The time an order is counted under: when it was made. */
    public static long timestampOf(PaymentOrder order) {
        return order.timestamp;
    }

    public void add(PaymentOrder order, Bucket bucket, long timestamp) {
        bucket.add(order, timestamp);
        totals.put(bucket.category, bucket);
    }
}
