package app.delivery;

import app.common.BrowserRequest;

/**
 * The delivery company's page to open (the home screen opens it as the browser request it is):
 * its URL, whether an external browser opens it, and a POST body (null for GET).
 */
public final class DeliveryRequest extends BrowserRequest {
    public final byte[] payload;

    public DeliveryRequest(boolean externalBrowser, String url, byte[] payload) {
        super(url, null, externalBrowser);
        this.payload = payload;
    }

    @Override
    public byte[] postData() {
        return payload;
    }
}
