/*
 * Implements ContactRepository place search over a Database. searchContacts drops short queries,
 * builds an autocomplete request with point, radius, locale, types and session token, sends it and
 * maps the reply to a Maybe of hints. Subscription to that chain is held back by a timer whose
 * length shrinks as the query grows. fetchContactDetails reuses an address already on the hint,
 * otherwise it sends a place details request with the same locale and token.
 */
package app.repository;

import app.api.Address2;
import app.api.AutocompleteHint;
import app.api.AutocompleteRequest;
import app.api.PlaceAutocompleteType;
import app.api.PlaceDetailsRequest;
import app.api.Point;
import app.backend.Database;
import app.comms.MultiFunction;
import app.di.CompositeFunctions;
import app.geo.util.Strings;
import app.session.SessionProvider;

import data.repository.ContactRepository;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.operators.flowable.FlowableTimer;
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapMaybe;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

/**
 * Place search whose request delay gets shorter as the query gets longer.
 */
public final class SearchRepository implements ContactRepository {

    public final SessionProvider session;
    public final Database database;
    public final Scheduler scheduler;

    /**
     * Constructs a repository.
     * 
     * @param session for getting locale.
     * @param database for requests.
     * @param scheduler for delaying requests.
     */
    public SearchRepository(
            SessionProvider session,
            Database database,
            Scheduler scheduler) {
        this.session = session;
        this.database = database;
        this.scheduler = scheduler;
    }

    @Override
    public final Maybe<List<AutocompleteHint>> searchContacts(
            String query, @NotNull Point point, Float radius, List<PlaceAutocompleteType> types, String sessionToken) {
        // Null, empty or shorter-than-minimum queries complete empty without sending anything, so
        // callers get no result rather than an error.
        if (Strings.isNullOrEmpty(query) || query.length() < database.getMinQueryLength()) {
            return Maybe.empty();
        }
        AutocompleteRequest request = new AutocompleteRequest(query);
        request.point = point;
        // A missing radius is sent as 0.
        request.radius = radius == null ? 0 : radius;
        request.locale = session.getCurrent()
                .getLocale();
        request.types = types;
        request.sessionToken = sessionToken;
        final Single request2 =
                database.send(request);
        final Maybe<List<AutocompleteHint>> request3 = new SingleFlatMapMaybe(request2,
                new MultiFunction(20));
        int delay = query.length();
        long timeout = database.getSearchDelay();
        // Lengths up to 5 keep the configured delay, 10 or more use 300 ms, and lengths between
        // interpolate in long arithmetic with truncating division. Example: configured 800, length
        // 7 gives 800 - (800 - 300) * 2 / 5 = 600.
        if (delay > 5) {
            if (delay >= 10) {
                timeout = 300;
            } else {
                timeout -= (timeout - 300) * (delay - 5) / 5;
            }
        }
        TimeUnit unit = TimeUnit.MILLISECONDS;
        Objects.requireNonNull(unit, "unit is null");
        Objects.requireNonNull(scheduler, "scheduler is null");
        // The subscription, not the result, waits for the timer, and Math.max keeps a negative
        // computed delay from reaching it.
        return new io.reactivex.rxjava3.internal.operators.maybe.MaybeDelaySubscriptionOtherPublisher<>(request3,
                new FlowableTimer(Math.max(0L, timeout), unit, scheduler));
    }

    @Override
    public final Single<Address2> fetchContactDetails(AutocompleteHint contact, String sessionToken) {
        Address2 place = contact.address;
        // A hint that already carries an address is returned directly, without sending a details
        // request.
        if (place != null) {
            return Single.just(place);
        }
        String placeId = contact.placeId;
        final PlaceDetailsRequest request = new PlaceDetailsRequest(placeId);
        request.locale = session.getCurrent().getLocale();
        request.sessionToken = sessionToken;
        final Single api = database.send(request);
        return api.flatMap(new CompositeFunctions(8));
    }
}
