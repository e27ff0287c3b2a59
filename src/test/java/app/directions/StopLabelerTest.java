/*
 * Checks the label StopLabeler.buildLabel builds from an order, optional trip details and
 * CommonStrings created with a null argument. It covers which side's vehicle type wins, when an
 * hourly detail is added, and a custom tariff name.
 */
package app.directions;

import static org.junit.Assert.assertEquals;

import app.api2.ConfigType;
import app.api2.OrderDetails;
import app.api2.PricingType;
import app.api2.TripDetails;
import org.junit.Test;
import strings.CommonStrings;

/** The trip details' service line, as the ride screen gets it with its screen texts. */
public class StopLabelerTest {
    private final CommonStrings texts = new CommonStrings(null);

    @Test
    public void routeTypeWinsAndHourlyAddsDetail() {
        OrderDetails order = new OrderDetails();
        order.vehicleType = ConfigType.ECONOMY;
        order.tariffType = PricingType.FIXED;
        TripDetails route = new TripDetails();
        route.vehicleType = ConfigType.COMFORT;
        route.tariffType = PricingType.HOURLY;

        // The route's Comfort and hourly pricing win over the order's Economy and fixed pricing.
        // With no route, the order's own type is used, and being fixed it adds no detail.
        assertEquals("Comfort (hourly)", StopLabeler.buildLabel(order, route, texts).getText());
        assertEquals("Economy", StopLabeler.buildLabel(order, null, texts).getText());
    }

    @Test
    public void customTariffNameKeepsOrdersHourlyDetail() {
        OrderDetails order = new OrderDetails();
        order.vehicleType = ConfigType.BUSINESS;
        order.tariffType = PricingType.HOURLY;
        order.customTariffName = "City tour";
        TripDetails route = new TripDetails();
        route.vehicleType = ConfigType.ECONOMY;
        route.tariffType = PricingType.FIXED;

        // The custom name takes the place of both vehicle types, and the hourly detail comes from
        // the order even though the route is fixed.
        assertEquals("City tour (hourly)", StopLabeler.buildLabel(order, route, texts).getText());
    }
}
