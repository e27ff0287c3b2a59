package app.payment;

import static org.junit.Assert.assertEquals;

import app.api.Address2;
import app.api.Location2;
import app.host.MenuRows;
import app.host.SignedInStart;
import app.host.Started;
import app.menu.MenuSection;
import app.suggest.HintItem;
import app.suggest.Waypoint;
import backend.BackendState;
import backend.TaxiBackend;
import com.lanviren.taxi.android.PassengerApplication;
import com.lanviren.taxi.android.PassengerComponent;
import com.lanviren.taxi.android.presentation.settings.SettingsActivity;
import com.lanviren.taxi.passenger.view.PassengerAddressActivity;
import com.lanviren.taxi.passenger.view.PassengerFavouritePlacesActivity;
import com.lanviren.taxi.passenger.view.PassengerPlaceActivity;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import places.cache.SavedPlacesStore;

/**
 * The saved places, opened from the settings' row, list the stored places; a drag moves
 * one and a swipe deletes one in the store; a row's tap opens its place, which is renamed; the
 * add button finds an address and saves a new place there under the typed name.
 */
@RunWith(RobolectricTestRunner.class)
public class SavedPlacesTest {

    static Waypoint place(int id, String name, double latitude) {
        app.api.Waypoint location = new app.api.Waypoint(app.api.WaypointType.ADDRESS_POINT);
        location.address = new Address2();
        location.address.formattedAddress = name + " street";
        location.address.point = new app.api.Point(latitude, 104.92);
        location.displayName = name + " street";
        location.location = new Location2();
        location.location.latitude = latitude;
        location.location.longitude = 104.92;
        location.location.timestamp = 1L;
        return new Waypoint(id, location, name, id);
    }

    /** The signed-in start with Home, Work and Gym stored, and the saved places opened from the settings' row. */
    static PassengerFavouritePlacesActivity open(Object test, TaxiBackend server) throws Exception {
        SavedPlacesStore saved = new SavedPlacesStore(((PassengerComponent) ((PassengerApplication) RuntimeEnvironment.getApplication()).getComponent()).getPreferences());
        saved.trackPlace(1, place(1, "Home", 11.55));
        saved.trackPlace(2, place(2, "Work", 11.56));
        saved.trackPlace(3, place(3, "Gym", 11.57));
        saved.persist();
        SignedInStart.account(server.state).info.requirement = app.api.Requirement.OPTIONAL;
        SettingsActivity settings = MenuRows.open(SignedInStart.homeActivity(SignedInStart.start(test, server)), MenuSection.SETTINGS, SettingsActivity.class);
        settings.rows.performItemClick(null, 0, 0);
        return Started.activity(PassengerFavouritePlacesActivity.class);
    }

    /** Each row's name and address, as the list shows them. */
    static List<String> rows(PassengerFavouritePlacesActivity places) {
        List<String> rows = new ArrayList<>();
        for (Object row : places.places.items) {
            rows.add(((app.places.PlacesPresenter.PlaceItem) row).name + ":" + ((app.places.PlacesPresenter.PlaceItem) row).address);
        }
        return rows;
    }

    /** Types "platz" on the address screen and taps the server's place of that name among its hints. */
    static void pick(PassengerAddressActivity address, String name) throws InterruptedException {
        address.query.setText("platz");
        SignedInStart.idleUntil(() -> !address.hints.items.isEmpty());
        for (int i = 0; i < address.hints.items.size(); i++) {
            if (((HintItem) address.hints.items.get(i)).getLabel().equals(name)) {
                address.hints.performItemClick(null, i, i);
            }
        }
    }

    @Test
    public void placesAreMovedDeletedRenamedAndAddedOnTheirScreens() throws Exception {
        try (TaxiBackend server = new TaxiBackend(TaxiBackend.registry(), new BackendState())) {
            PassengerFavouritePlacesActivity places = open(this, server);
            // None moved yet: the newest first. Home dragged to the top, then Gym swiped away.
            SignedInStart.idleUntil(() -> rows(places).equals(Arrays.asList("Gym:Gym street", "Work:Work street", "Home:Home street")));
            places.places.drag(2, 0);
            SignedInStart.idleUntil(() -> rows(places).equals(Arrays.asList("Home:Home street", "Gym:Gym street", "Work:Work street")));
            places.places.swipe(1);
            SignedInStart.idleUntil(() -> rows(places).equals(Arrays.asList("Home:Home street", "Work:Work street")));

            // Home's row opens its place, renamed and saved in its position.
            places.places.performItemClick(null, 0, 0);
            PassengerPlaceActivity home = Started.activity(PassengerPlaceActivity.class);
            home.name.setText("Home 2");
            home.save.performClick();
            SignedInStart.idleUntil(() -> rows(places).equals(Arrays.asList("Home 2:Home street", "Work:Work street")));

            // The add button finds an address, and the new place there is saved with its name.
            places.add.performClick();
            pick(Started.activity(PassengerAddressActivity.class), "Brandenburg Gate");
            PassengerPlaceActivity gate = Started.activity(PassengerPlaceActivity.class);
            gate.name.setText("Gate");
            gate.save.performClick();
            SignedInStart.idleUntil(() -> rows(places).equals(Arrays.asList("Gate:Pariser Platz, 1, Berlin, Germany", "Home 2:Home street", "Work:Work street")));
            ((PassengerApplication) RuntimeEnvironment.getApplication()).getChildComponent().release(this);
        }
    }
}
