package gateway;

import app.api.Bounds;

/** A payment method offered through a gateway: its id and the gateway it uses. */
public class GatewayMethod {
    public final Bounds id;
    public final GatewayType type;

    public GatewayMethod(Bounds id, GatewayType type) {
        this.id = id;
        this.type = type;
    }
}
