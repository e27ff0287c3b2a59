package state;

/**
 * What the order screen is opened with (its state's config): whether it shows the cost (null counts
 * as no), whether the pickup pin is shown, and whether the price leaves out tolls.
 */
public final class OrderScreenConfig {
    public Boolean showCost;
    public boolean pinned;
    public boolean tollsNotIncluded;
}
