package app.paymentstats;

import app.api.Bounds;
import app.payment3.PaymentCategory;

import java.util.EnumMap;

/**
 * One payer's buckets by category; a bucket is made (app.presenter.StateMapper kind 6) the first
 * time an order of its category is counted.
 */
public final class CategoryBuckets {
    public final Bounds bounds;
    public final EnumMap<PaymentCategory, Bucket> buckets = new EnumMap<>(PaymentCategory.class);

    public CategoryBuckets(Bounds bounds) {
        this.bounds = bounds;
    }
}
