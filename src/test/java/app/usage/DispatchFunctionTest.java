/*
 * Builds one zone whose square area contains the pickup, with four tariffs, and asks
 * DispatchFunction for the options of the regular mode and of the alternative mode. Options come
 * back as a list of pairs: the first item is a ReasonKey of vehicle and tariff type, the second is
 * the list of matching tariffs. A position with no region gives an empty list.
 */
package app.usage;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import org.junit.Test;

import app.api.Bounds;
import app.api.Point;
import app.api.Polygon;
import app.api.Region;
import app.api.WorkingZone;
import app.api2.ConfigType;
import app.api2.PricingType;
import app.api2.TripDetails;
import app.api2.VehicleType;
import app.directions.ReasonKey;
import app.geo.util.Pair2;
import app.stream.RegionState;

/** The order options at the pickup: the zone's tariffs of the chosen mode, grouped by vehicle and tariff type. */
public class DispatchFunctionTest {

    /**
     * The regular flag sets defaultFlag and the alternative flag sets alternativeFlag, which are
     * the two flags the two modes filter on.
     */
    private static TripDetails tariff(Bounds area, ConfigType vehicle, PricingType pricing, boolean regular, boolean alternative) {
        TripDetails t = new TripDetails();
        t.bounds = new ArrayList<>(Arrays.asList(area));
        t.vehicleType = vehicle;
        t.tariffType = pricing;
        t.defaultFlag = regular;
        t.alternativeFlag = alternative;
        return t;
    }

    @Test
    public void tariffsOfTheRequestedModeAreGroupedInKeyOrder() throws Throwable {
        Bounds areaId = new Bounds(UUID.randomUUID());
        WorkingZone area = new WorkingZone();
        area.workingZoneId = areaId;
        area.region = new Region();
        Polygon square = new Polygon();
        // The square spans latitude 11.50 to 11.60 and longitude 104.85 to 104.95, so the pickup
        // at 11.56, 104.92 lies inside it.
        square.points = new ArrayList<>(Arrays.asList(
                new Point(11.50, 104.85), new Point(11.50, 104.95),
                new Point(11.60, 104.95), new Point(11.60, 104.85)));
        area.region.includeArea = square;

        VehicleType.Zone zone = new VehicleType.Zone();
        zone.areas = new ArrayList<>(Arrays.asList(area));
        // Two identical ECONOMY taximeter tariffs check that equal keys are merged into one group.
        zone.tariffs = new ArrayList<>(Arrays.asList(
                tariff(areaId, ConfigType.COMFORT, PricingType.FIXED, true, false),
                tariff(areaId, ConfigType.ECONOMY, PricingType.TAXIMETER, true, false),
                tariff(areaId, ConfigType.ECONOMY, PricingType.TAXIMETER, true, false),
                tariff(areaId, ConfigType.BUSINESS, PricingType.FIXED, false, true)));
        VehicleType region = new VehicleType();
        region.zones = new ArrayList<>(Arrays.asList(zone));

        RegionState position = new RegionState(new Point(11.56, 104.92), region);
        // false asks for the regular mode: the three defaultFlag tariffs form two groups, and the
        // BUSINESS one is left out.
        List<?> regular = (List<?>) new DispatchFunction(10).apply(position, false);
        assertEquals(2, regular.size());
        Pair2<?, ?> first = (Pair2<?, ?>) regular.get(0);
        assertEquals(new ReasonKey(ConfigType.ECONOMY, PricingType.TAXIMETER), first.first);
        assertEquals(2, ((List<?>) first.second).size());
        // COMFORT was listed first yet comes second, so the order follows the keys and not the
        // input list.
        assertEquals(new ReasonKey(ConfigType.COMFORT, PricingType.FIXED), ((Pair2<?, ?>) regular.get(1)).first);

        // true asks for the alternative mode, which leaves only the BUSINESS tariff.
        List<?> alternative = (List<?>) new DispatchFunction(10).apply(position, true);
        assertEquals(1, alternative.size());
        // RegionState.NONE gives an empty list, not null.
        assertEquals(0, ((List<?>) new DispatchFunction(10).apply(RegionState.NONE, false)).size());
    }
}
