/*
 * Builds a region with one zone holding one default tariff whose working area is a 1 km circle at
 * 10.0, 20.0. It then feeds a TariffChecker one order after another through a BehaviorSubject and
 * reads both the offered tariffs and the state stream. A pickup inside the circle is offered the
 * zone's tariff under the zone's title, while one outside gets none. A pre-order gives the
 * no-preorder state, and an empty order gives the not-valid state.
 */
package app.dispatch2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.api.Bounds;
import app.api.Circle;
import app.api.Currency;
import app.api.Location2;
import app.api.Region;
import app.api.Waypoint;
import app.api.WorkingZone;
import app.api2.ExtendedTariff;
import app.api2.OrderDetails;
import app.api2.TripDetails;
import app.api2.VehicleType;
import app.geo.util.Pair2;

import changes.ChangeHandler;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.UUID;

import org.junit.Test;

import source.Source;

/** The order stream's tariff check offers the tariffs that serve the pickup and reports whether the order can be placed. */
public class TariffCheckerTest {

    /**
     * Wraps a subject as a Source with no state names, so only its values drive the checker.
     */
    private static <T> Source<T> source(BehaviorSubject<T> values) {
        return new Source<T>() {
            @Override
            public Observable<Set<String>> observeStateNames() {
                return Observable.just(Collections.emptySet());
            }

            @Override
            public Observable<T> observeValue() {
                return values;
            }
        };
    }

    /**
     * The tariff names its area through the same Bounds object that the area carries as
     * workingZoneId.
     */
    private static VehicleType region() {
        Bounds code = new Bounds(UUID.randomUUID());
        WorkingZone area = new WorkingZone();
        area.workingZoneId = code;
        area.region = new Region();
        // With a radius of 1000, the pickup at 10.001, 20.001 lies about 160 m from the centre,
        // inside. The one at 11.0, 20.0 is about 111 km away, outside.
        area.region.includeArea = new Circle(10.0, 20.0, 1000f);
        TripDetails tariff = new TripDetails();
        tariff.bounds = new ArrayList<>(List.of(code));
        tariff.defaultFlag = true;
        VehicleType.Zone zone = new VehicleType.Zone();
        zone.id = new Bounds(UUID.randomUUID());
        zone.title = "City Taxi";
        zone.settings = Currency.USD;
        zone.areas = new ArrayList<>(List.of(area));
        zone.tariffs = new ArrayList<>(List.of(tariff));
        VehicleType region = new VehicleType();
        region.zones = new ArrayList<>(List.of(zone));
        return region;
    }

    /**
     * Only one waypoint is set, and it serves as the pickup.
     */
    private static OrderDetails orderFrom(double latitude, double longitude) {
        Waypoint pickup = new Waypoint();
        pickup.location = new Location2(latitude, longitude, null);
        OrderDetails order = new OrderDetails();
        order.waypoints = new ArrayList<>(List.of(pickup));
        return order;
    }

    @Test
    public void offersTheTariffsServingThePickupAndReportsTheCheck() {
        BehaviorSubject<Optional<VehicleType>> regions = BehaviorSubject.createDefault(Optional.of(region()));
        BehaviorSubject<Optional<OrderDetails>> orders = BehaviorSubject.createDefault(Optional.of(orderFrom(10.001, 20.001)));
        TariffChecker checker = new TariffChecker(source(regions), source(orders), null, new ChangeHandler(2), null, new PresenterOptions());
        List<Pair2<OrderDetails, List<ExtendedTariff>>> results = new ArrayList<>();
        // Emission starts from the subjects' current values, so the first result exists before the
        // assertions below.
        checker.observeValue().subscribe(results::add);

        List<ExtendedTariff> offered = results.get(0).second;
        assertEquals(1, offered.size());
        // The offered tariff carries the zone's title as its company name.
        assertEquals("City Taxi", offered.get(0).companyName);
        assertTrue(checker.stateStream.getValue().contains("STATE_CHECK_AVAILABLE_TARIFFS_OK"));

        // a pickup outside every zone of the region: no tariff, BAD
        orders.onNext(Optional.of(orderFrom(11.0, 20.0)));
        // Each new order gives a new result; this second one holds an empty tariff list.
        assertTrue(results.get(1).second.isEmpty());
        assertTrue(checker.stateStream.getValue().contains("STATE_CHECK_AVAILABLE_TARIFFS_BAD"));

        // a pre-order where the only tariff takes orders at once only
        OrderDetails preorder = orderFrom(10.001, 20.001);
        // Setting pickupTime makes this a pre-order, while the pickup stays inside the zone, so
        // the state names the missing pre-order support.
        preorder.pickupTime = 1_800_000_000_000L;
        orders.onNext(Optional.of(preorder));
        assertTrue(checker.stateStream.getValue().contains("STATE_CHECK_AVAILABLE_TARIFFS_BAD_NO_PREORDER"));

        // no order yet: the details are not valid
        orders.onNext(Optional.empty());
        assertTrue(checker.stateStream.getValue().contains("STATE_CHECK_AVAILABLE_TARIFFS_ORDER_DETAILS_NOT_VALID"));
    }
}
