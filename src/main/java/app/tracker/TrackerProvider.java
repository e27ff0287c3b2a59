package app.tracker;

/** Hands out the tracker of its owner (ValueSupplier kind 3). */
public interface TrackerProvider {
    Tracker provide();
}
