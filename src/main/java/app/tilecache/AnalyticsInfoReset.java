/*
 * Implements AnalyticsReset by deleting the ANALYTICS_INFO_UPDATED_TAG preference once, at
 * construction, and keeping the storage reference.
 */
package app.tilecache;

import data.repository.AnalyticsReset;

import domain.Preferences;

public final class AnalyticsInfoReset implements AnalyticsReset {
    public final Preferences storage;

    public AnalyticsInfoReset(Preferences storage) {
        this.storage = storage;
        storage.remove("ANALYTICS_INFO_UPDATED_TAG");
    }
}
