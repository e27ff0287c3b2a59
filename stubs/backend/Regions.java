package backend;

/* Stand-in for the taxi backend's regions (see TaxiBackend): the zones the server serves, each with
   its area and its tariffs, held in memory for as long as the stand-in runs. The region info at a
   location (app.api2.RegionInfoRequest) is made of the zones whose areas hold it. */
import app.api.Bounds;
import app.api.Circle;
import app.api.Location;
import app.api.PaymentMethodType;
import app.api.Point;
import app.api.Region;
import app.api.UnitSystem;
import app.api.WorkingZone;
import app.api2.ConfigType;
import app.api2.PricingType;
import app.api2.TripDetails;
import app.api2.VehicleType;
import app.directions.RouteChecks;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/** The zones served, in the order they were opened. */
public final class Regions {
    private final List<VehicleType.Zone> zones = new ArrayList<>();

    /**
     * Opens a zone: the circle of radius metres around centre, served by one metered economy
     * tariff (amounts in the currency's minor units per kilometre and per hour) that takes cash,
     * ordered at once (its default flag) or ahead of time (its alternative flag). The zone takes
     * cards through the stand-in's one payment gateway (Cards.GATEWAY).
     */
    public synchronized VehicleType.Zone open(String title, Point centre, float radius, long baseFare, long pricePerKm, long pricePerHour) {
        Circle circle = new Circle();
        circle.latitude = centre.latitude;
        circle.longitude = centre.longitude;
        circle.radius = radius;
        WorkingZone area = new WorkingZone();
        area.workingZoneId = new Bounds(UUID.randomUUID());
        area.region = new Region();
        area.region.includeArea = circle;
        area.region.excludeAreas = new ArrayList<>();
        TripDetails tariff = new TripDetails();
        tariff.vehicleType = ConfigType.ECONOMY;
        tariff.tariffType = PricingType.TAXIMETER;
        tariff.bounds = new ArrayList<>(List.of(area.workingZoneId));
        tariff.paymentMethodTypes = new ArrayList<>(List.of(PaymentMethodType.CASH));
        tariff.defaultFlag = true;
        tariff.alternativeFlag = true;
        tariff.rate = 1f;
        tariff.baseFare = baseFare;
        tariff.pricePerKm = pricePerKm;
        tariff.pricePerHour = pricePerHour;
        VehicleType.Zone zone = new VehicleType.Zone();
        zone.id = new Bounds(UUID.randomUUID());
        zone.title = title;
        zone.areas = new ArrayList<>(List.of(area));
        zone.tariffs = new ArrayList<>(List.of(tariff));
        zone.unitSystem = UnitSystem.METRIC;
        zone.paymentGatewayIds = new ArrayList<>(List.of(Cards.GATEWAY));
        zones.add(zone);
        return zone;
    }

    /** The first opened zone whose area holds the point; null outside every zone. */
    public synchronized VehicleType.Zone zoneAt(app.api.Location2 point) {
        if (point == null) {
            return null;
        }
        Point at = new Point();
        at.latitude = point.latitude;
        at.longitude = point.longitude;
        for (VehicleType.Zone zone : zones) {
            for (WorkingZone area : zone.areas) {
                if (RouteChecks.intersectsStep(at, area)) {
                    return zone;
                }
            }
        }
        return null;
    }

    /**
     * The region info at location: the zones whose areas hold it, their areas as the region's
     * include zones; the first of them is where drivers are searched. Outside every zone it has no
     * zones (the location is not served).
     */
    public synchronized VehicleType at(Location location) {
        VehicleType info = new VehicleType();
        info.zones = new ArrayList<>();
        info.includeZones = new ArrayList<>();
        if (location == null || location.first == null || location.second == null) {
            return info;
        }
        Point point = new Point();
        point.latitude = location.first;
        point.longitude = location.second;
        for (VehicleType.Zone zone : zones) {
            for (WorkingZone area : zone.areas) {
                if (RouteChecks.intersectsStep(point, area)) {
                    info.zones.add(zone);
                    info.includeZones.addAll(zone.areas);
                    break;
                }
            }
        }
        info.searchZone = info.zones.isEmpty() ? null : info.zones.get(0);
        return info;
    }
}
