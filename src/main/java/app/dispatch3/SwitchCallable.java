/*
 * Builds deferred work from two stored objects, with kinds 0 to 7 each picking their own branch
 * and any other kind running the trip branch. Kind 0 accepts a remote disconnect as the first
 * message before login and fails on any other message. Kind 1 filters grouped search items by a
 * query and finds the selected item's position. The remaining kinds submit a document request,
 * format a message, reverse-geocode a point, load addresses cached for bounds, fetch and filter
 * matches, cache one place lookup per point, or share one trip load per repository. Branch 0 uses
 * kind 3 of this same class to build its error text.
 */
package app.dispatch3;

import app.api.Bounds;
import app.api.BoundsQuery;
import app.api.DocumentRequest;
import app.api.Location2;
import app.api.Point;
import app.api.RemoteDisconnect;
import app.cache.CacheStore;
import app.callbacks.CachingSource;
import app.di.DispatchTask;
import app.driver.TripRepository;
import app.geo.GeocodingSource;
import app.geo.util.Pair2;
import app.geo.util.Strings;
import app.list.Position;
import logging.Logger.FormattedMessage;
import app.matching.CriteriaFilter;
import app.matching.MatchRepository;
import app.navigation.MultiFunction;
import app.protocol.Message;
import app.repository.ApiHolder;
import app.rxcache.ObservableUtils;
import app.search.AnyPredicate;
import app.search.ExactPredicate;
import app.search.PrefixPredicate;
import app.search.SearchIndex;
import app.search.SearchItem;
import app.search.SearchKey;
import app.tilecache.TileAction;
import profile.DocumentRecord;
import repository.AddressRepository;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Supplier;
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMap;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

public final class SwitchCallable implements Supplier {
    public final int kind;
    public final Object first, second;

    public SwitchCallable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() throws IOException {
        Object result;
        io.reactivex.rxjava3.core.Completable completable;

        int branch;
        boolean isSearchable = false;

        Object addressKey = first;

        switch (kind) {
            case 0:
                branch = 0;
                break;
            case 1:
                branch = 1;
                break;
            case 2:
                branch = 2;
                break;
            case 3:
                branch = 3;
                break;
            case 4:
                branch = 4;
                break;
            case 5:
                branch = 5;
                break;
            case 6:
                branch = 6;
                break;
            case 7:
                branch = 7;
                break;
            default:
                branch = 8;
        }

        switch (branch) {
            case 0:
                ConnectionManager connectionManager = (ConnectionManager) addressKey;
                Message firstMessage = (Message) second;
                connectionManager.getClass();
                // The reset flag is always copied from the message, but onRemoteReset runs only
                // when it is true.
                if (firstMessage.getId() == 129) { // remote disconnect
                    RemoteDisconnect remoteDisconnect =
                            (RemoteDisconnect) firstMessage;
                    connectionManager.setReset(remoteDisconnect.reset);
                    if (remoteDisconnect.reset) {
                        connectionManager.onRemoteReset(remoteDisconnect.trace);
                    }
                    completable = io.reactivex.rxjava3.core.Completable.complete();
                } else {
                    Object[] args = new Object[1];

                    args[0] = firstMessage;
                    SwitchCallable errorSupplier = new SwitchCallable(3, "Unexpected message received before login is succeeded: {}", args);
                    // The error is created through a supplier, so the message is formatted only
                    // when a subscriber triggers it, not when this branch runs.
                    completable = io.reactivex.rxjava3.core.Completable.error(() -> new RuntimeException(String.valueOf(errorSupplier.get())));
                }
                return completable;
            case 1:
                SearchIndex searchIndex = (SearchIndex) addressKey;
                Pair2 input = (Pair2) second;
                searchIndex.getClass();
                Map groupedItems = (Map) input.first;
                String queryText = (String) input.second;
                List groups = new ArrayList();
                Object predicate;
                // An empty query matches every item. Text that Integer.parseInt accepts, such as
                // "12" or "-5", uses a prefix predicate, and any other text, such as "ab", uses an
                // exact predicate.
                if (Strings.isEmpty(queryText)) {
                    predicate = new AnyPredicate(0);
                } else {
                    isSearchable = false;
                    try {
                        Integer.parseInt(queryText);
                        isSearchable = true;
                    } catch (Exception e1) {
                        // not a number
                    }
                    if (isSearchable) {
                        predicate = new PrefixPredicate(queryText, 0);
                    } else {
                        predicate = new ExactPredicate(queryText);
                    }
                }
                Position matchedPos = null;

                Set entrySet = groupedItems.entrySet();
                Iterator entryIter = entrySet.iterator();
                int groupIndex = 0;

                while (true) {
                    if (!entryIter.hasNext()) {
                        break;
                    }

                    Object entry = entryIter.next();

                    ArrayList matches = new ArrayList();
                    int index = 0;
                    Iterator valIter = ((List) ((Map.Entry) entry).getValue()).iterator();
                    while (true) {
                        if (!valIter.hasNext()) {
                            break;
                        }
                        SearchItem searchItem = (SearchItem) valIter.next();
                        if (((Predicate) predicate).test(searchItem)) {
                            matches.add(searchItem);
                            if (searchItem.isSelected()) {
                                // groupIndex counts only groups that kept at least one match, and
                                // index counts only matched items, so the position points into the
                                // filtered result. If several items are selected, the last one
                                // wins. If none is selected, the position stays null.
                                matchedPos = new Position(groupIndex, index);
                            }

                            index++;
                        }
                    }

                    if (!matches.isEmpty()) {
                        // Map keys are cast to Character, so a key of any other type throws here.
                        Pair2<SearchKey, List<SearchItem>> group = new Pair2<>(new SearchKey((Character) ((Map.Entry) entry).getKey()), matches);
                        groups.add(group);
                        groupIndex++;
                    }
                }

                result = Single.just(new Pair2<>(groups, matchedPos));
                break;
            case 2:
                ApiHolder apiHolder = (ApiHolder) addressKey;
                DocumentRecord loadRes = (DocumentRecord) second;
                apiHolder.getClass();

                // The number, type and country are copied from the record onto a request built
                // from its document.
                DocumentRequest request = new DocumentRequest(loadRes.document);
                request.number = loadRes.number;
                request.type = loadRes.typeCode;
                request.country = loadRes.country;

                result = apiHolder.repository.submit(request);
                break;
            case 3:
                Object[] messageArgs = (Object[]) second;
                FormattedMessage message = new FormattedMessage((String) addressKey, messageArgs);
                result = message;
                break;
            case 4:
                GeocodingSource locationSource = (GeocodingSource) addressKey;
                Point point = (Point) second;

                // The geocoder call runs at once inside get and asks for at most one result. Its
                // IOException is why get declares that exception, and the list it returns is
                // wrapped as is.
                io.reactivex.rxjava3.core.Maybe addresses = io.reactivex.rxjava3.core.Maybe.just(locationSource.geocoder.getFromLocation(
                        point.latitude, point.longitude, 1));

                result = addresses;
                break;
            case 5:
                AddressRepository addressRepo = (AddressRepository) addressKey;
                Bounds bounds = (Bounds) second;

                CacheStore cacheStore = (CacheStore) addressRepo.cache;
                cacheStore.getClass();
                BoundsQuery query = new BoundsQuery(bounds);
                // The cached lookup for these bounds is mapped by MultiFunction first, then
                // flat-mapped with a DispatchTask that holds the repository and the bounds.
                Single cachedAddresses = cacheStore.dao.find(query);

                MultiFunction multiFunc = new MultiFunction(19);
                cachedAddresses.getClass();
                SingleMap validAddresses = new SingleMap<>(cachedAddresses, multiFunc);

                Single validWithLoader = new SingleFlatMap<>(validAddresses, (io.reactivex.rxjava3.functions.Function) new DispatchTask(18, addressRepo, bounds));
                result = validWithLoader;
                break;
            case 6:
                MatchRepository matchRepo = (MatchRepository) addressKey;
                Location2 criteria = (Location2) second;

                Single matchesSource = matchRepo.fetchMatches(criteria);

                CriteriaFilter filter = new CriteriaFilter(criteria);

                // The fetched matches are mapped through a filter built from the same criteria
                // that were used to fetch them.
                Single filteredMatches = new SingleMap<>(matchesSource, filter);
                result = filteredMatches;
                break;
            case 7:
                CachingSource cachingSource = (CachingSource) addressKey;
                Point targetLatLng = (Point) second;

                HashMap addressCache = cachingSource.cache;

                // HashMap lookup depends on Point's equals and hashCode, so equal points share one
                // entry.
                io.reactivex.rxjava3.core.Maybe cached = (io.reactivex.rxjava3.core.Maybe) addressCache.get(targetLatLng);

                if (cached == null) {
                    io.reactivex.rxjava3.core.Maybe tileRequest = cachingSource.remoteSource.searchPlace(targetLatLng);
                    DispatchTask parseAddress = new DispatchTask(4, cachingSource, targetLatLng);
                    io.reactivex.rxjava3.core.Maybe mapped = tileRequest.flatMap(parseAddress);

                    TileAction cacheAction = new TileAction(16, cachingSource, targetLatLng);
                    io.reactivex.rxjava3.internal.operators.maybe.MaybeDoFinally cleanupMapped =
                            new io.reactivex.rxjava3.internal.operators.maybe.MaybeDoFinally<>(mapped, cacheAction);

                    cached = ObservableUtils.convertToSingle(cleanupMapped);
                    // The Maybe is stored before anyone subscribes, so later calls for the same
                    // point get this same instance instead of starting a new search. TileAction
                    // runs when the lookup finishes.
                    addressCache.put(targetLatLng, cached);
                }

                result = cached;
                break;
            default:
                TripRepository tripRepo = (TripRepository) addressKey;
                Bounds tripBounds = (Bounds) second;

                io.reactivex.rxjava3.core.Completable currentSubject =
                        tripRepo.tripSubject;

                // A subject is reused only when one exists and a load has already started, since
                // the loaded flag is set by kind 5 of MessageCallable. Otherwise a new subject is
                // stored and the load itself is returned, deferred until subscription.
                if (currentSubject == null || !tripRepo.loaded) {
                    io.reactivex.rxjava3.subjects.CompletableSubject subject =
                            io.reactivex.rxjava3.subjects.CompletableSubject.create();

                    tripRepo.tripSubject = subject;
                    MessageCallable startTask =
                            new MessageCallable(5, tripRepo, tripBounds);
                    currentSubject = io.reactivex.rxjava3.core.Completable.defer(
                            startTask);
                }

                result = currentSubject;
        }

        return result;
    }
}
