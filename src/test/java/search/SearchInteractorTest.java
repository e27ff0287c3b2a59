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
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import services.SuggestionService;

/** The address search when the autocomplete service fails (SearchSuggestions, CallbackDispatcher kind 10). */
@RunWith(RobolectricTestRunner.class)
public class SearchInteractorTest {
    @Test
    public void aFailedSuggestionsRequestIsLoggedAndTheSearchShowsNoSuggestions() {
        PassengerComponent app = (PassengerComponent) ((PassengerApplication) RuntimeEnvironment.getApplication()).getComponent();
        IOException failure = new IOException("autocomplete unreachable");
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
        ShadowLog.clear();

        List<?> found = (List<?>) search.search("Central Mar", 1).blockingGet();

        assertTrue(found.isEmpty());
        assertEquals(app.getPreferences().getString("autocompleteSession", null), sessions[0]);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("SearchSuggestions");
        assertEquals(1, logs.size());
        assertEquals(Log.ERROR, logs.get(0).type);
        assertEquals(failure, logs.get(0).throwable);
    }
}
