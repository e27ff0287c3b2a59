package app.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import app.actions.AddressAction;
import app.address.AddressModel;
import app.api.Address2;
import app.api.AutocompleteHint;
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
import io.reactivex.rxjava3.core.Single;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import search.SearchSuggestions;
import services.SuggestionService;

/** Job 26: the address screen searches what is typed and shows its hints; a point picked on the map gives its waypoint. */
@RunWith(RobolectricTestRunner.class)
public class AddressEntryTest {

    /** The autocomplete service's answer: one hint per query, named after it. */
    static final class Hints implements SuggestionService {
        final List<String> asked = new ArrayList<>();

        @Override
        public Single<List<AutocompleteHint>> requestSuggestions(String query, Point center, float radius, String sessionId) {
            asked.add(query);
            AutocompleteHint hint = new AutocompleteHint();
            hint.text = query + " Street 5";
            hint.address = new Address2();
            hint.address.formattedAddress = hint.text;
            return Single.just(Collections.singletonList(hint));
        }

        @Override
        public Single<Address2> details(AutocompleteHint hint, String sessionId) {
            return Single.just(hint.address);
        }
    }

    @Test
    public void aTypedAddressShowsItsHintsAndAPointPickedOnTheMapIsTheWaypoint() {
        PassengerApplication application = (PassengerApplication) RuntimeEnvironment.getApplication();
        PassengerComponent component = (PassengerComponent) application.getComponent();
        Robolectric.buildActivity(HostActivity.class).setup();
        RegionPresenter region = component.getSession();
        app.api.Waypoint initial = new app.api.Waypoint(WaypointType.ADDRESS_POINT);

        // A place's "pick another address" opens the address screen (WifiFlowSupplier 11).
        AddressPresenter address = (AddressPresenter) new WifiFlowSupplier(11, region, initial).get();
        // What its injectDependencies takes (nothing in the program builds the AppComponent yet).
        AddressModel view = new AddressModel(((OrderState) address.getState()).components.screens.dependencies());
        address.view = view;
        Hints hints = new Hints();
        address.addressStore = new SearchSuggestions(hints, component.getPreferences(), component.getRegionProvider());
        address.interactor = region;
        address.attachView();
        address.onStart();

        view.send(AddressAction.Type.QUERY_CHANGED, "Main");
        view.send(AddressAction.Type.QUERY_CHANGED, "Main");
        assertEquals(Collections.singletonList("Main"), hints.asked);
        List<?> shown = (List<?>) view.shown(SearchCommand.Type.SHOW_HINTS);
        assertEquals(1, shown.size());
        assertEquals("Main Street 5", ((HintItem) shown.get(0)).source.text);
        assertSame(shown, address.savedAddresses);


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
