package app.serial;

/**
 * What the about and order-search screens reach their outside services through (ComponentGraph's
 * navigator): the app's store page (value, an app.data.AppStore) and the router that opens a
 * referral's links (router, a routing.Router).
 */
public final class JsonSerializer {
    public final Object value;
    public final Object router;

    public JsonSerializer(Object value, Object router) {
        this.value = value;
        this.router = router;
    }
}
