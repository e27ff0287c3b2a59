package app.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.api.Address2;
import app.api.Location2;
import app.events.PlacesEvent;
import app.geo.util.Pair2;
import app.host.HostActivity;
import app.places.PlacesModel;
import app.screen.RegionPresenter;
import app.suggest.Waypoint;
import com.lanviren.taxi.android.PassengerApplication;
import com.lanviren.taxi.android.PassengerComponent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import places.cache.SavedPlacesStore;
import viewevents.PlaceEvent;
import navigation.ErrorRoute;
import navigation.ScreenRoute;

/** Job 25: the side menu's saved places screen lists the stored places and moves, edits and deletes them in the store. */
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

    static List<String> names(PlacesModel model) {
        List<String> names = new ArrayList<>();
        for (Object row : model.placeList.items.value) {
            names.add(((app.places.PlacesPresenter.PlaceItem) row).name);
        }
        return names;
    }

    @Test
    public void theStoredPlacesAreListedAndAMoveOrADeleteIsStored() {
        PassengerApplication application = (PassengerApplication) RuntimeEnvironment.getApplication();
        PassengerComponent component = (PassengerComponent) application.getComponent();
        Robolectric.buildActivity(HostActivity.class).setup();
        RegionPresenter region = component.getSession();
        SavedPlacesStore saved = new SavedPlacesStore(component.getPreferences());
        saved.trackPlace(1, place(1, "Home", 11.55));
        saved.trackPlace(2, place(2, "Work", 11.56));
        saved.trackPlace(3, place(3, "Gym", 11.57));
        saved.persist();

        // The settings screen's places row opens the screen through ScreenRoute.
        region.buildCompletable(this, new ScreenRoute(region, 4), new ErrorRoute(region, 17)).subscribe();
        PlacesPresenter places = (PlacesPresenter) region.actorContext.screen(region.actorContext.lastNumber);

        PlacesModel model = (PlacesModel) places.view.model;
        // None moved yet: the newest first.
        assertEquals(Arrays.asList("Gym", "Work", "Home"), names(model));

        // Home dragged to the top: every place is stored with its new position.
        places.handleAction(new PlacesEvent(PlacesEvent.Type.MOVE_PLACE, new Pair2<>(2, 0)));
        assertEquals(Arrays.asList("Home", "Gym", "Work"), names(model));
        // A swipe deletes the place by its id.
        places.handleAction(new PlacesEvent(PlacesEvent.Type.DELETE_PLACE, 3));
        assertEquals(Arrays.asList("Home", "Work"), names(model));


        // A tap on Home opens its place screen (CancelFlowSupplier 7); renamed and saved, it keeps its id and position.
        places.handleAction(new PlacesEvent(PlacesEvent.Type.EDIT_PLACE, 0));
        PlacePresenter home = (PlacePresenter) region.actorContext.screen(region.actorContext.lastNumber);
        assertEquals(Integer.valueOf(1), home.placeId);
        assertEquals("Home", home.title);
        home.onEvent(new PlaceEvent(PlaceEvent.Type.SET_TITLE, "Home 2"));
        home.onEvent(new PlaceEvent(PlaceEvent.Type.SAVE, null));
        assertEquals(Arrays.asList("Home 2", "Work"), names(model));
        assertEquals(Collections.singleton(places), new HashSet<>(region.actorContext.screens.values()));

        // What is stored in the app's preferences is read back in the same order.
        List<String> reread = new ArrayList<>();
        for (Waypoint waypoint : new SavedPlacesStore(component.getPreferences()).getEntries().blockingFirst()) {
            reread.add(waypoint.getDisplayName() + ":" + waypoint.sortIndex);
        }
        assertEquals(Arrays.asList("Home 2:1", "Work:3"), reread);
    }
}
