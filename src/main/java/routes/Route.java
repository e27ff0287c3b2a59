package routes;

import app.api.Bounds;
import app.api.Money;

/**
 * A service option offered for an order (by the region, or by an applied promo code): the service
 * it is for and whether it is enabled (OrderFlowSteps.filterServiceOptions), its price and rate
 * (the fare per reason, CardListLoader), and the region and destination it is bound to
 * (ConversionCalculator).
 */
public final class Route {
    public boolean enabled;
    public Bounds serviceId;
    public Money price;
    public double rate;
    public String regionId;
    public Bounds destinationId;
}
