package app.paymentstats;

import app.api.Bounds;
import app.api.Money;
import app.geo.util.MoneyUtils;
import app.payment3.PaymentCategory;
import app.payment3.PaymentOrder;

/**
 * The payments of one payer in one category (PaymentCategory.ANY holds them all): how many there
 * are, what they add up to, and when the latest was made.
 */
public final class Bucket {
    public final Bounds payer;
    public final PaymentCategory category;
    public int count;
    public Money total;
    public long latest;

    public Bucket(Bounds payer, PaymentCategory category) {
        this.payer = payer;
        this.category = category;
    }

    /** Counts the order in: its amount is added to the total, its time may become the latest. */
    public void add(PaymentOrder order, long timestamp) {
        count++;
        total = total == null ? order.amount : MoneyUtils.add(total, order.amount);
        latest = Math.max(latest, timestamp);
    }
}
