package app.payment;

import static org.junit.Assert.assertEquals;

import app.actions.AddressAction;
import app.address.AddressModel;
import app.api.Address2;
import app.api.Location2;
import app.events.PlacesEvent;
import app.geo.util.Pair2;
import app.host.SignedInStart;
import app.places.PlacesModel;
import app.screen.RegionPresenter;
import app.suggest.SuggestionEvent;
import app.suggest.Waypoint;
import backend.BackendState;
import backend.TaxiBackend;
import com.lanviren.taxi.android.PassengerApplication;
import com.lanviren.taxi.android.PassengerComponent;
import commands.SearchCommand;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import places.cache.SavedPlacesStore;
import placeview.PlaceView;
import viewevents.PlaceEvent;
import navigation.ErrorRoute;
import navigation.ScreenRoute;

/**
 * Jobs 25 and 26: the saved places screen lists the stored places and moves and deletes them in
 * the store; a row's tap opens its place, renamed and moved to an address the address screen
 * found; its add button finds an address and saves a new place there.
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

    static List<String> names(PlacesModel model) {
        List<String> names = new ArrayList<>();
        for (Object row : model.placeList.items.value) {
            names.add(((app.places.PlacesPresenter.PlaceItem) row).name);
        }
        return names;
    }

    @Test
    public void theStoredPlacesAreListedMovedDeletedEditedAndAdded() throws Exception {
        PassengerApplication application = (PassengerApplication) RuntimeEnvironment.getApplication();
        PassengerComponent component = (PassengerComponent) application.getComponent();
        BackendState state = new BackendState();
        SignedInStart.account(state);
        SavedPlacesStore saved = new SavedPlacesStore(component.getPreferences());
        saved.trackPlace(1, place(1, "Home", 11.55));
        saved.trackPlace(2, place(2, "Work", 11.56));
        saved.trackPlace(3, place(3, "Gym", 11.57));
        saved.persist();
        try (TaxiBackend server = new TaxiBackend(TaxiBackend.registry(), state)) {
            SignedInStart.start(this, server);
            RegionPresenter region = component.getSession();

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

            // A tap on Home's row opens its place screen; renamed, moved to the station that the
            // address screen finds for a typed text, and saved, it keeps its id and position.
            model.placeList.clicks.onNext((app.places.PlacesPresenter.PlaceItem) model.placeList.items.value.get(0));
            PlacePresenter home = (PlacePresenter) region.actorContext.screen(region.actorContext.lastNumber);
            PlaceView homeView = (PlaceView) home.view;
            homeView.send(new PlaceEvent(PlaceEvent.Type.SET_TITLE, "Home 2"));
            homeView.send(new PlaceEvent(PlaceEvent.Type.CHANGE_ADDRESS, null));
            pick((AddressPresenter) region.actorContext.screen(region.actorContext.lastNumber), "Berlin Central Station");
            SignedInStart.idleUntil(() -> home.address.point.address.formattedAddress.startsWith("Europaplatz"));
            homeView.send(new PlaceEvent(PlaceEvent.Type.SAVE, null));
            assertEquals(Arrays.asList("Home 2", "Work"), names(model));

            // The add button finds an address, and the new place there is saved with its name.
            model.actionButton.click();
            pick((AddressPresenter) region.actorContext.screen(region.actorContext.lastNumber), "Brandenburg Gate");
            SignedInStart.idleUntil(() -> region.actorContext.screen(region.actorContext.lastNumber) instanceof PlacePresenter);
            PlaceView gateView = (PlaceView) ((PlacePresenter) region.actorContext.screen(region.actorContext.lastNumber)).view;
            gateView.send(new PlaceEvent(PlaceEvent.Type.SET_TITLE, "Gate"));
            gateView.send(new PlaceEvent(PlaceEvent.Type.SAVE, null));
            SignedInStart.idleUntil(() -> names(model).size() == 3);
            assertEquals(Arrays.asList("Gate", "Home 2", "Work"), names(model));

            // What is stored in the app's preferences is read back, in the order of the places' ids.
            List<String> stored = Arrays.asList("Home 2:Europaplatz 1, 10557 Berlin, Germany", "Work:Work street",
                    "Gate:Pariser Platz 1, 10117 Berlin, Germany");
            SignedInStart.idleUntil(() -> stored.equals(reread(component)));
            application.getChildComponent().release(this);
        }
    }

    static List<String> reread(PassengerComponent component) {
        List<String> reread = new ArrayList<>();
        for (Waypoint waypoint : new SavedPlacesStore(component.getPreferences()).getEntries().blockingFirst()) {
            reread.add(waypoint.getDisplayName() + ":" + waypoint.location.address.formattedAddress);
        }
        return reread;
    }

    /** Types "platz" into the address screen's view and picks the server's place of that name. */
    static void pick(AddressPresenter address, String name) throws InterruptedException {
        AddressModel view = (AddressModel) address.view;
        view.send(AddressAction.Type.QUERY_CHANGED, "platz");
        SignedInStart.idleUntil(() -> view.shown(SearchCommand.Type.SHOW_HINTS) != null);
        for (Object hint : (List<?>) view.shown(SearchCommand.Type.SHOW_HINTS)) {
            if (((app.suggest.HintItem) hint).getLabel().equals(name)) {
                ((io.reactivex.rxjava3.subjects.PublishSubject<Object>) (io.reactivex.rxjava3.subjects.PublishSubject) view.actions).onNext(new SuggestionEvent(SuggestionEvent.SuggestionEventType.SELECT_HINT, hint));
            }
        }
    }
}
