package gateway;

import app.api.Bounds;

/**
 * A payment method offered through a gateway: its id and the gateway it uses; for a saved card
 * (app.api2.GatewayKeys), the public key its CVV is encrypted with (null when none is known).
 */
public class GatewayMethod {
    public final Bounds id;
    public final GatewayType type;
    public String publicKey;

    public GatewayMethod(Bounds id, GatewayType type) {
        this.id = id;
        this.type = type;
    }
}
