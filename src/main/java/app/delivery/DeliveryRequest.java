package app.delivery;

/** The company's page to open: its URL, whether an external browser opens it, and a POST body (null for GET). */
public final class DeliveryRequest {
    public final boolean externalBrowser;
    public final String url;
    public final byte[] payload;

    public DeliveryRequest(boolean externalBrowser, String url, byte[] payload) {
        this.externalBrowser = externalBrowser;
        this.url = url;
        this.payload = payload;
    }
}
