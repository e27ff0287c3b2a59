/*
 * Wraps a ScheduleSource so it can be passed around as a single value.
 */
package app.navigation;

import data.ScheduleSource;

public final class ServiceSettingsHolder {
    public final ScheduleSource settings;

    public ServiceSettingsHolder(ScheduleSource settings) {
        this.settings = settings;
    }
}
