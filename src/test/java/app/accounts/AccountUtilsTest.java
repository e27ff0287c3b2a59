/*
 * Tests that AccountUtils offers a pickup point only what the zones whose areas contain it
 * provide. The first test covers card gateways from circular areas, and the second covers tariffs
 * and their payment methods from a polygon area. A point outside every area gives null, not an
 * empty list.
 */
package app.accounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import app.api.Bounds;
import app.api.Circle;
import app.api.PaymentMethodType;
import app.api.Point;
import app.api.Polygon;
import app.api.Region;
import app.api.WorkingZone;
import app.api2.CorporatePaymentMethod;
import app.api2.ExtendedTariff;
import app.api2.PaymentMethod;
import app.api2.TripDetails;
import app.api2.VehicleType;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import org.junit.Test;

/** What a pickup point is offered (card gateways, tariffs): what the zones whose areas hold it give. */
public class AccountUtilsTest {

    /**
     * Builds a zone with one circular area of radius 2000f around the given centre, linked to the
     * single gateway.
     */
    static VehicleType.Zone zone(double lat, double lng, Bounds gateway) {
        WorkingZone area = new WorkingZone();
        area.region = new Region();
        area.region.includeArea = new Circle(lat, lng, 2000f);
        VehicleType.Zone zone = new VehicleType.Zone();
        zone.areas = new ArrayList<>(Arrays.asList(area));
        zone.paymentGatewayIds = new ArrayList<>(Arrays.asList(gateway));
        return zone;
    }

    @Test
    public void onlyTheZonesHoldingThePickupGiveTheirGateways() {
        Bounds cityGateway = new Bounds(UUID.randomUUID());
        Bounds airportGateway = new Bounds(UUID.randomUUID());
        VehicleType region = new VehicleType();
        region.zones = new ArrayList<>(Arrays.asList(zone(11.55, 104.92, cityGateway), zone(11.55, 104.85, airportGateway)));

        // The pickup is 0.006° of latitude and 0.001° of longitude from the city centre, but
        // 0.071° of longitude from the airport centre, so only the city circle holds it.
        assertEquals(Arrays.asList(cityGateway), AccountUtils.collectLinkedIds(new Point(11.556, 104.921), region));
        // A latitude of 11.70 is 0.15° from both centres, which leaves both circles, so the result
        // is null.
        assertNull(AccountUtils.collectLinkedIds(new Point(11.70, 104.92), region));
    }

    @Test
    public void aZoneOffersItsTariffsWithTheCorporateAccountsThatNameOne() {
        Bounds areaId = new Bounds(UUID.randomUUID());
        WorkingZone area = new WorkingZone();
        area.workingZoneId = areaId;
        area.region = new Region();
        Polygon square = new Polygon();
        square.points = new ArrayList<>(Arrays.asList(
                new Point(11.50, 104.85), new Point(11.50, 104.95),
                new Point(11.60, 104.95), new Point(11.60, 104.85)));
        area.region.includeArea = square;

        TripDetails tariff = new TripDetails();
        // Listing the area's id in the tariff's bounds ties the tariff to this area.
        tariff.bounds = new ArrayList<>(Arrays.asList(areaId));
        tariff.paymentMethodTypes = new ArrayList<>(Arrays.asList(PaymentMethodType.CASH, PaymentMethodType.CORPORATE_ACCOUNT));

        CorporatePaymentMethod company = new CorporatePaymentMethod(
                new PaymentMethod(PaymentMethodType.CORPORATE_ACCOUNT), new Bounds(UUID.randomUUID()), null);
        // This corporate method has a null account, unlike the company one.
        CorporatePaymentMethod noAccount = new CorporatePaymentMethod(
                new PaymentMethod(PaymentMethodType.CORPORATE_ACCOUNT), null, null);

        VehicleType.Zone zone = new VehicleType.Zone();
        zone.id = new Bounds(UUID.randomUUID());
        zone.areas = new ArrayList<>(Arrays.asList(area));
        zone.tariffs = new ArrayList<>(Arrays.asList(tariff));
        zone.corporateAccounts = new ArrayList<>(Arrays.asList(company, noAccount));
        VehicleType region = new VehicleType();
        region.zones = new ArrayList<>(Arrays.asList(zone));

        List<ExtendedTariff> offered = AccountUtils.buildAvailableItems(new Point(11.56, 104.92), region);
        assertEquals(1, offered.size());
        List<PaymentMethod> methods = offered.get(0).paymentMethods;
        // Two methods come back: cash as listed, then the company's corporate method in place of
        // the corporate type. The corporate method whose account is null is left out.
        assertEquals(2, methods.size());
        assertEquals(PaymentMethodType.CASH, methods.get(0).type);
        assertSame(company, methods.get(1));

        // A latitude of 11.65 lies above the square's 11.60 edge, so no zone holds the point and
        // the result is null.
        assertNull(AccountUtils.buildAvailableItems(new Point(11.65, 104.92), region));
    }
}
