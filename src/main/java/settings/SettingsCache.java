package settings;

/** The settings the session has read, over the stored settings they come from. */
public final class SettingsCache {
    public final SettingsStore store;

    public SettingsCache(SettingsStore store) {
        this.store = store;
    }
}
