package app.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import app.actions.AddressAction;
import app.address.AddressModel;
import app.api.Address2;
import app.api.Point;
import app.api.Location2;
import app.api.WaypointType;
import app.location.LocationService;
import intents.LocationIntent;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import lazy.LazyValue;
import viewmodel.LocationViewModel;
import app.flow.WifiFlowSupplier;
import app.host.HostActivity;
import app.order.OrderState;
import app.screen.RegionPresenter;
import app.suggest.HintItem;
import com.lanviren.taxi.android.PassengerApplication;
import com.lanviren.taxi.android.PassengerComponent;
import commands.SearchCommand;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import app.host.SignedInStart;
import app.suggest.SuggestionEvent;
import backend.BackendState;
import backend.TaxiBackend;
import io.reactivex.rxjava3.subjects.PublishSubject;
import org.robolectric.shadows.ShadowLooper;

/** Job 26: the address screen searches what is typed and shows its hints, a picked hint gives its waypoint; so does a point picked on the map. */
@RunWith(RobolectricTestRunner.class)
public class AddressEntryTest {

    /**
     * The address screen's search is the session's: what is typed goes to the server's place
     * search (the backend stand-in's places), its hints are shown, and the picked hint's place
     * details give the waypoint its address.
     */
    @Test
    public void aTypedAddressShowsTheServersPlacesAndThePickedOneIsTheWaypoint() throws Exception {
        PassengerApplication application = (PassengerApplication) RuntimeEnvironment.getApplication();
        PassengerComponent component = (PassengerComponent) application.getComponent();
        BackendState state = new BackendState();
        SignedInStart.account(state);
        try (TaxiBackend server = new TaxiBackend(TaxiBackend.registry(), state)) {
            SignedInStart.start(this, server);
            RegionPresenter region = component.getSession();
            app.api.Waypoint initial = new app.api.Waypoint(WaypointType.ADDRESS_POINT);
            // A place's "pick another address" opens the address screen (WifiFlowSupplier 11).
            AddressPresenter address = (AddressPresenter) new WifiFlowSupplier(11, region, initial).get();
            OrderState order = (OrderState) address.getState();
            AddressModel view = new AddressModel(order.components.screens.dependencies());
            address.view = view;
            // The session's place search, as its graph gives it to the screen.
            address.addressStore = order.component.core.addressStore();
            address.interactor = region;
            address.attachView();
            address.onStart();

            view.send(AddressAction.Type.QUERY_CHANGED, "platz");
            for (int i = 0; i < 100 && view.shown(SearchCommand.Type.SHOW_HINTS) == null; i++) {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                Thread.sleep(20);
            }
            // The places whose name or address holds the text (no last location: in the server's order).
            List<?> shown = (List<?>) view.shown(SearchCommand.Type.SHOW_HINTS);
            List<String> names = new ArrayList<>();
            for (Object item : shown) {
                names.add(((HintItem) item).getLabel());
            }
            assertEquals(Arrays.asList("Brandenburg Gate", "Berlin Central Station", "Potsdamer Platz Arcades"), names);
            assertSame(shown, address.savedAddresses);

            // The passenger picks the station: its place's details are its address.
            ((PublishSubject<Object>) (PublishSubject) view.actions).onNext(new SuggestionEvent(SuggestionEvent.SuggestionEventType.SELECT_HINT, shown.get(1)));
            for (int i = 0; i < 100 && address.address == initial; i++) {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                Thread.sleep(20);
            }
            assertEquals("Berlin Central Station", address.address.displayName);
            assertEquals("Europaplatz 1, 10557 Berlin, Germany", address.address.address.formattedAddress);
            assertEquals(52.5251, address.address.address.point.latitude, 1e-9);
            application.getChildComponent().release(this);
        }
    }

    @Test
    public void aPointPickedOnTheMapIsTheWaypoint() {
        PassengerApplication application = (PassengerApplication) RuntimeEnvironment.getApplication();
        PassengerComponent component = (PassengerComponent) application.getComponent();
        Robolectric.buildActivity(HostActivity.class).setup();
        RegionPresenter region = component.getSession();
        app.api.Waypoint initial = new app.api.Waypoint(WaypointType.ADDRESS_POINT);
        AddressPresenter address = (AddressPresenter) new WifiFlowSupplier(11, region, initial).get();
        AddressModel view = new AddressModel(((OrderState) address.getState()).components.screens.dependencies());
        address.view = view;
        address.interactor = region;
        address.attachView();
        address.onStart();

        // "Pick on the map" opens the location screen (LocationFlowSupplier 12) for a result.
        view.send(AddressAction.Type.PICK_ON_MAP, null);
        LocationPresenter map = (LocationPresenter) region.actorContext.screens.values().iterator().next();
        // What its inject takes: no device fix yet, and the geocoder's answer for the picked point.
        map.view = new LocationViewModel(((OrderState) map.getState()).components.screens.dependencies());
        map.locationSource = new LazyValue(new LocationService() {
            @Override
            public Location2 getLastLocation() {
                return null;
            }

            @Override
            public Observable<Location2> observeAvailability() {
                return Observable.never();
            }

            @Override
            public void refresh() {
            }
        });
        Address2 riverside = new Address2();
        riverside.formattedAddress = "Riverside 1";
        List<List<app.api.Waypoint>> looked = new ArrayList<>();
        map.geocoder = waypoints -> {
            looked.add(waypoints);
            return Maybe.just(riverside);
        };
        map.attachView();
        map.onAttach();

        // The map stops at a point: its address is looked up and the point becomes the waypoint.
        map.waypointController.routeSubject.onNext(new Point(11.55, 104.92));
        assertEquals(1, looked.size());
        assertSame(riverside, map.waypoint.address);
        assertEquals(11.55, map.waypoint.location.latitude, 1e-9);
        map.handleAction(new LocationIntent(LocationIntent.Type.CONFIRM, null));
        // The address screen takes the picked waypoint and closes.
        assertSame(map.waypoint, address.address);
    }
}
