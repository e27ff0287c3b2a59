package app.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import app.actions.AddressAction;
import app.address.AddressModel;
import app.api.Point;
import app.api.WaypointType;
import app.flow.WifiFlowSupplier;
import app.host.HostActivity;
import app.host.SignedInStart;
import app.order.OrderState;
import app.screen.RegionPresenter;
import com.lanviren.taxi.android.PassengerApplication;
import com.lanviren.taxi.android.PassengerComponent;
import com.lanviren.taxi.android.SessionGraph;
import java.util.Collections;
import java.util.Locale;
import navigation.ErrorRoute;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import viewmodel.LocationViewModel;

/**
 * Job 26: on the address screen (as a place's "pick another address" opens it), "pick on the map"
 * opens the location screen; the point the map stops at, with the address the device's geocoder
 * gives it, becomes the address screen's waypoint once confirmed. (A typed address: SavedPlacesTest.)
 */
@RunWith(RobolectricTestRunner.class)
public class AddressEntryTest {
    @Test
    public void aPointPickedOnTheMapIsTheWaypoint() throws Exception {
        PassengerApplication application = (PassengerApplication) RuntimeEnvironment.getApplication();
        PassengerComponent component = (PassengerComponent) application.getComponent();
        Robolectric.buildActivity(HostActivity.class).setup();
        RegionPresenter region = component.getSession();
        // The device's geocoder knows the point's address.
        android.location.Address riverside = new android.location.Address(Locale.US);
        riverside.setAddressLine(0, "Riverside 1");
        SessionGraph graph = (SessionGraph) ((OrderState) application.getChildComponent().processor.actor).component.core;
        Shadows.shadowOf(((app.geo.DeviceGeocoder) graph.geocoder.get()).source.geocoder)
                .setFromLocation(Collections.singletonList(riverside));

        app.api.Waypoint initial = new app.api.Waypoint(WaypointType.ADDRESS_POINT);
        region.buildMaybe(this, new WifiFlowSupplier(11, region, initial), new ErrorRoute(region, 5)).subscribe();
        AddressPresenter address = (AddressPresenter) region.actorContext.screen(region.actorContext.lastNumber);
        ((AddressModel) address.view).send(AddressAction.Type.PICK_ON_MAP, null);
        // The address screen opens it through its own region (its injected interactor).
        LocationPresenter map = (LocationPresenter) address.interactor.actorContext.screen(address.interactor.actorContext.lastNumber);
        ShadowLooper.idleMainLooper();

        // The map stops at a point: its address is looked up and the point becomes the waypoint.
        map.waypointController.routeSubject.onNext(new Point(11.55, 104.92));
        SignedInStart.idleUntil(() -> map.waypoint != null && map.waypoint.address != null);
        assertEquals("Riverside 1", map.waypoint.address.formattedAddress);
        assertEquals(11.55, map.waypoint.location.latitude, 1e-9);
        // Confirmed, the address screen takes the picked waypoint.
        ((LocationViewModel) map.view).model.actionButton.click();
        SignedInStart.idleUntil(() -> address.address == map.waypoint);
        assertSame(map.waypoint, address.address);
    }
}
