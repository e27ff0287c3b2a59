package app.delivery;

import app.api.Bounds;
import app.api.Location2;

/**
 * The delivery hand-off's draft: the delivery company (its id), the pickup location and the
 * vehicle code of the variant that offers delivery, and how the company's page takes the
 * customer's data (a POST body or a GET URL, in the app or an external browser).
 */
public final class DeliveryConfig {
    /** How the customer's data reaches the company's page (DeliveryRequestMapper picks by ordinal). */
    public enum Mode { POST, GET }

    public Bounds companyId;
    public Location2 location;
    public String vehicleCode;
    public Mode mode = Mode.POST;
    public String url;
    public boolean externalBrowser;

    public DeliveryConfig() {
    }

    public DeliveryConfig(DeliveryConfig source) {
        this.companyId = source.companyId;
        this.location = source.location;
        this.vehicleCode = source.vehicleCode;
        this.mode = source.mode;
        this.url = source.url;
        this.externalBrowser = source.externalBrowser;
    }

    /** The variant that offers delivery at the location: its vehicle code and its company. */
    public void update(Location2 location, String vehicleCode, Bounds companyId) {
        this.location = location;
        this.vehicleCode = vehicleCode;
        this.companyId = companyId;
    }
}
