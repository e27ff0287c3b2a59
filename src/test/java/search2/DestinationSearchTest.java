/*
 * Drives a RemoteSearchSource through TaggedDispatcher kind 26 with a query and
 * PointType.DESTINATION. It watches both the lists emitted and the source's resultsSubject, which
 * carries the loading flag. The first test wires a SearchSuggestions whose service answers every
 * query with no hints, together with a SearchService whose entries and location come from
 * reflection proxies. The second swaps the suggestions for the signed-in session's address store,
 * so a typed query reaches the backend's places.
 */
package search2;

import static org.junit.Assert.assertEquals;

import app.api.AutocompleteHint;
import app.api.Point;
import app.dispatch.TaggedDispatcher;
import app.geo.util.Pair2;
import app.search.SearchService;
import com.lanviren.taxi.android.PassengerApplication;
import com.lanviren.taxi.android.PassengerComponent;
import domain.LocationService;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.observers.TestObserver;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import app.host.HostActivity;
import app.host.SignedInStart;
import app.order.OrderState;
import app.suggest.SuggestionItem;
import backend.BackendState;
import backend.TaxiBackend;
import org.robolectric.shadows.ShadowLooper;
import location.PointType;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import search.SearchSuggestions;
import services.SuggestionService;

/**
 * The route editor's destination search (TaggedDispatcher 26): with no text yet the remote
 * source lists the passenger's places by distance, a typed text also goes to the server's place
 * search; once the suggestions are in, the source stops loading.
 */
@RunWith(RobolectricTestRunner.class)
public class DestinationSearchTest {
    @Test
    public void anEmptyDestinationQueryListsTheSuggestionsAndEndsTheRemoteSourcesLoading() throws Throwable {
        PassengerComponent app = (PassengerComponent) ((PassengerApplication) RuntimeEnvironment.getApplication()).getComponent();
        // Answers every query at once with an empty hint list; details never emits.
        SuggestionService suggestions = new SuggestionService() {
            @Override
            public Single<List<AutocompleteHint>> requestSuggestions(String query, Point center, float radius, String sessionId) {
                return Single.just(Collections.emptyList());
            }

            @Override
            public Single<app.api.Address2> details(AutocompleteHint hint, String sessionId) {
                return Single.never();
            }
        };
        // A dynamic proxy implements EntryStore: getEntries gives one empty list and every other
        // method returns null.
        app.repository2.EntryStore entries = (app.repository2.EntryStore) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{app.repository2.EntryStore.class},
                (proxy, method, args) -> method.getName().equals("getEntries") ? Observable.just(Collections.emptyList()) : null);
        // observeLocation never emits, so the search service gets no current location.
        LocationService locations = (LocationService) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{LocationService.class},
                (proxy, method, args) -> method.getName().equals("observeLocation") ? Observable.never() : null);
        RemoteSearchSource remote = new RemoteSearchSource(
                new SearchSuggestions(suggestions, app.getPreferences(), app.getRegionProvider()), new SearchService(entries, locations));
        // Subscribed before the search starts, so each loading value it sends is recorded.
        TestObserver<Object> loading = new TestObserver<>();
        remote.resultsSubject.subscribe(loading);

        // Kind 26 takes a pair of query text and point type and returns an Observable of result
        // lists; the empty text is the case with no text typed.
        Observable<?> found = (Observable<?>) new TaggedDispatcher(26, new SearchSourceHolder(null, remote))
                .apply(new Pair2<>("", PointType.DESTINATION));
        TestObserver<Object> results = new TestObserver<>();
        ((Observable<Object>) found).subscribe(results);

        results.assertNoErrors();
        // Only the last list emitted is compared; earlier emissions are not checked.
        assertEquals(Collections.emptyList(), results.values().get(results.values().size() - 1));
        // Loading starts with the search and ends once the suggestions are in.
        assertEquals(Arrays.asList(Boolean.TRUE, Boolean.FALSE), loading.values());
    }

    /**
     * A typed destination goes to the server's place search (the backend stand-in's places)
     * through the session's suggestions: its hints are listed, and the source stops loading.
     */
    @Test
    public void aTypedDestinationListsTheServersPlaces() throws Throwable {
        PassengerApplication application = (PassengerApplication) RuntimeEnvironment.getApplication();
        BackendState state = new BackendState();
        SignedInStart.account(state);
        try (TaxiBackend server = new TaxiBackend(TaxiBackend.registry(), state)) {
            HostActivity activity = SignedInStart.start(this, server);
            // The same proxies as in the first test, so only the suggestions source differs.
            app.repository2.EntryStore entries = (app.repository2.EntryStore) Proxy.newProxyInstance(getClass().getClassLoader(),
                    new Class<?>[]{app.repository2.EntryStore.class},
                    (proxy, method, args) -> method.getName().equals("getEntries") ? Observable.just(Collections.emptyList()) : null);
            LocationService locations = (LocationService) Proxy.newProxyInstance(getClass().getClassLoader(),
                    new Class<?>[]{LocationService.class},
                    (proxy, method, args) -> method.getName().equals("observeLocation") ? Observable.never() : null);
            RemoteSearchSource remote = new RemoteSearchSource(
                    ((OrderState) activity.flow.session.state).component.core.addressStore(), new SearchService(entries, locations));
            TestObserver<Object> loading = new TestObserver<>();
            remote.resultsSubject.subscribe(loading);

            Observable<?> found = (Observable<?>) new TaggedDispatcher(26, new SearchSourceHolder(null, remote))
                    .apply(new Pair2<>("Checkpoint", PointType.DESTINATION));
            TestObserver<Object> results = new TestObserver<>();
            ((Observable<Object>) found).subscribe(results);
            // Waits in bounded rounds until loading has both values. Each of up to 100 rounds
            // idles the main looper for 100 ms and sleeps 20 ms, so there are about 2 s of real
            // sleep at most, after which the asserts fail instead of the test hanging.
            for (int i = 0; i < 100 && loading.values().size() < 2; i++) {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                Thread.sleep(20);
            }

            results.assertNoErrors();
            // Results are read once loading has ended, so the last list is the final one.
            List<?> last = (List<?>) results.values().get(results.values().size() - 1);
            assertEquals(1, last.size());
            assertEquals("Checkpoint Charlie", ((SuggestionItem) last.get(0)).getLabel());
            assertEquals(Arrays.asList(Boolean.TRUE, Boolean.FALSE), loading.values());
            // Releases the child component held for this test.
            application.getChildComponent().release(this);
        }
    }
}
