package appinfo;

/** What the store says about an update of the app: whether there is one, and its store address. */
public final class UpdateInfo {
    public final boolean available;
    public final String storeUrl;

    public UpdateInfo(boolean available, String storeUrl) {
        this.available = available;
        this.storeUrl = storeUrl;
    }
}
