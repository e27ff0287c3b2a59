package app.items;

/**
 * One item of the account's wallet settings (the settings and dashboard screens list them): its
 * id, its title and whether it is switched on.
 */
public final class WalletItem {
    public final String id;
    public final String title;
    public final boolean enabled;

    public WalletItem(String id, String title, boolean enabled) {
        this.id = id;
        this.title = title;
        this.enabled = enabled;
    }
}
