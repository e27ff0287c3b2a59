/*
 * Runs SearchInteractor against SearchSuggestions in two setups. The first gives it a suggestion
 * service whose every call fails. It checks that the search still yields an empty list, logs the
 * failure once and sends the stored autocomplete session id. The second signs in against the
 * backend and stores a last location, then checks the order and the cut-off of the server's
 * places.
 */
package search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Log;
import app.api.AutocompleteHint;
import app.api.Point;
import com.lanviren.taxi.android.PassengerApplication;
import com.lanviren.taxi.android.PassengerComponent;
import io.reactivex.rxjava3.core.Single;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import services.SuggestionService;
import app.host.HostActivity;
import app.host.SignedInStart;
import app.order.OrderState;
import backend.BackendState;
import backend.TaxiBackend;
import io.reactivex.rxjava3.observers.TestObserver;

/** The address search when the autocomplete service fails (SearchSuggestions, CallbackDispatcher kind 10). */
@RunWith(RobolectricTestRunner.class)
public class SearchInteractorTest {
    @Test
    public void aFailedSuggestionsRequestIsLoggedAndTheSearchShowsNoSuggestions() {
        PassengerComponent app = (PassengerComponent) ((PassengerApplication) RuntimeEnvironment.getApplication()).getComponent();
        IOException failure = new IOException("autocomplete unreachable");
        // A one-slot array lets the anonymous service record the session id it was given, since a
        // captured local must stay effectively final.
        String[] sessions = new String[1];
        SuggestionService service = new SuggestionService() {
            @Override
            public Single<List<AutocompleteHint>> requestSuggestions(String query, Point center, float radius, String sessionId) {
                sessions[0] = sessionId;
                return Single.error(failure);
            }

            @Override
            public Single<app.api.Address2> details(AutocompleteHint hint, String sessionId) {
                return Single.error(failure);
            }
        };
        SearchInteractor search = new SearchInteractor(
                new SearchSuggestions(service, app.getPreferences(), app.getRegionProvider()), null, "en");
        // Cleared just before the search, so the log count below covers only this search.
        ShadowLog.clear();

        // The error is swallowed: blockingGet returns an empty list instead of throwing.
        List<?> found = (List<?>) search.search("Central Mar", 1).blockingGet();

        assertTrue(found.isEmpty());
        // The session id sent with the request is the one kept under autocompleteSession in the
        // preferences.
        assertEquals(app.getPreferences().getString("autocompleteSession", null), sessions[0]);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("SearchSuggestions");
        assertEquals(1, logs.size());
        assertEquals(Log.ERROR, logs.get(0).type);
        // The very IOException from the service is logged, not a wrapper around it.
        assertEquals(failure, logs.get(0).throwable);
    }

    /**
     * The session's place search asks the server around the passenger's last location, within
     * its accuracy (mode 2): the places that match come nearest first, and those farther away
     * are left out.
     */
    @Test
    public void theServersPlacesComeNearestFirstWithinTheLastLocationsAccuracy() throws Exception {
        PassengerApplication application = (PassengerApplication) RuntimeEnvironment.getApplication();
        PassengerComponent app = (PassengerComponent) application.getComponent();
        BackendState state = new BackendState();
        // The account is put into the backend's state before the server starts; try-with-resources
        // closes the server when the test ends.
        SignedInStart.account(state);
        try (TaxiBackend server = new TaxiBackend(TaxiBackend.registry(), state)) {
            HostActivity activity = SignedInStart.start(this, server);
            // Last seen at Potsdamer Platz, 2 km accurate.
            app.getPreferences().putString(services.RegionProvider.LAST_LOCATION, "52.5096,13.3737,2000");
            SearchInteractor search = new SearchInteractor(
                    ((OrderState) activity.flow.session.state).component.core.addressStore(), null, "en");
            TestObserver<Object> found = new TestObserver<>();
            ((Single<Object>) search.search("berlin", 2)).subscribe(found);
            SignedInStart.idleUntil(() -> !found.values().isEmpty());
            List<String> names = new ArrayList<>();
            for (Object hint : (List<?>) found.values().get(0)) {
                names.add(((AutocompleteHint) hint).text);
            }
            // The TV tower (2.7 km) and Tempelhof Field (4 km) are too far.
            assertEquals(Arrays.asList("Potsdamer Platz Arcades", "Brandenburg Gate", "Checkpoint Charlie", "Berlin Central Station"), names);
            // Releases the child component held for this test.
            application.getChildComponent().release(this);
        }
    }
}
