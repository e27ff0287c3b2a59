package app.data;

import app.api.Bounds;
import app.payment3.PaymentCategory;

/**
 * The payment category chosen for one key (ItemStore keeps one per key).
 */
public final class PaymentItem {
    public final Bounds key;
    public final PaymentCategory category;

    public PaymentItem(Bounds key, PaymentCategory category) {
        this.key = key;
        this.category = category;
    }
}
