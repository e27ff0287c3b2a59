package services;

/** A service row: its icon's key and its title. */
public final class ServiceState {
    public final String iconKey;
    public final String title;

    public ServiceState(String iconKey, String title) {
        this.iconKey = iconKey;
        this.title = title;
    }
}
