package app.di;

import platform.ActivityTracker;

/** Holds the activity tracker that CoreServiceSupplier kind 6 makes (none below API 21). */
public final class ActivityTrackerHolder {
    public final ActivityTracker tracker;

    public ActivityTrackerHolder(ActivityTracker tracker) {
        this.tracker = tracker;
    }
}
