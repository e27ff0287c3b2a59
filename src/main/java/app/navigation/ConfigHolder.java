/*
 * Wraps an AreaSource so it can be passed around as a single value.
 */
package app.navigation;

import data.AreaSource;

public final class ConfigHolder {
    public final AreaSource config;

    public ConfigHolder(AreaSource config) {
        this.config = config;
    }
}
