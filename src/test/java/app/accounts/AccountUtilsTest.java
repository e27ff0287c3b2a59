package app.accounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.UUID;

import org.junit.Test;

import app.api.Bounds;
import app.api.Circle;
import app.api.Point;
import app.api.Region;
import app.api.WorkingZone;
import app.api2.VehicleType;

/** The card gateways offered at a pickup are those of the zones whose areas hold it. */
public class AccountUtilsTest {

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

        assertEquals(Arrays.asList(cityGateway), AccountUtils.collectLinkedIds(new Point(11.556, 104.921), region));
        assertNull(AccountUtils.collectLinkedIds(new Point(11.70, 104.92), region));
    }
}
