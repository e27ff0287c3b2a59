package app.settings;

/**
 * The home screen's platform services, held together with the kind its maker gives it: the
 * settings store (the location policy's acceptance) and the location service.
 */
public final class SettingsBundle {
    public final int kind;
    public final Object preferences;
    public final Object locationService;

    public SettingsBundle(int kind, Object preferences, Object locationService) {
        this.kind = kind;
        this.preferences = preferences;
        this.locationService = locationService;
    }
}
