/*
 * Supplies a value chosen by kind, built only when get() is called. Kinds 0 and 1 build
 * RuntimeExceptions describing a null response or an unexpected text message. Kind 2 loads a route
 * for a cards controller's route key. Any other kind builds a Maybe of suggestion results: empty
 * for a blank query, the cached result when the query is unchanged, otherwise a deferred server
 * request mapped by a TaskDispatcher.
 */
package app.dispatch;

import io.reactivex.rxjava3.internal.operators.maybe.MaybeMap;

import app.protocol.Message;
import app.dispatch3.ConnectionManager;
import app.dispatch3.MessageCallable;
import routing.RouteCache;
import screen.CardsController;
import search.SearchContext;
import searchmodel.SearchEntry;
import searchmodel.SearchScope;
import startup.SuggestionController;
import app.dispatch5.TaskDispatcher;
import app.geo.util.Strings;

public final class LazySource implements io.reactivex.rxjava3.functions.Supplier {
    public final int kind;
    public final Object data;

    public LazySource(int kind, Object data) {
        this.kind = kind;
        this.data = data;
    }

    @Override
    public final Object get() {
        Object result;

        switch (kind) {
            case 0: {
        Message message = (Message) data;
        result = new RuntimeException(logging.Logger.format("Unexpected null response received, request message={}", (Object) message));
                break;
        }
            case 1: {
        String responseText = (String) data;
        result = new RuntimeException(logging.Logger.format("Unexpected text message received: {}", (Object) responseText));
                break;
        }
            case 2: {
        CardsController present = (CardsController) data;

        // The route cache and its loader are fetched from their providers on each call, and the
        // result is whatever load returns for the key.
        RouteCache routeCache = (RouteCache) present.component.graph.routeCacheProvider.get();
        String routeKey = present.routeKey;
        result = routeCache.loaderProvider.get().load(routeKey);

                break;
        }
            default: {
        SuggestionController controller = (SuggestionController) data;
        SearchContext context = controller.searchContext;
        SearchScope scope = context.scope;
        String key = context.key;
        // This first lookup only decides whether a non-blank query exists.
        SearchEntry entry = context.store.find(scope, key);
        String query = null;
        io.reactivex.rxjava3.core.Maybe maybe;
        // A missing entry or a blank query gives an empty Maybe, so no request is made.
        if (Strings.isBlank(entry != null ? entry.getQuery() : null)) {
            maybe = io.reactivex.rxjava3.core.Maybe.empty();
        } else {
            SearchScope currentScope = context.scope;
            String currentKey = context.key;
            // The entry is looked up again to read the query; a null entry leaves query null.
            SearchEntry currentEntry = context.store.find(currentScope, currentKey);
            if (currentEntry != null) {
                query = currentEntry.getQuery();
            }
            // The cached result is reused only when the cached query equals the current one.
            // Example: cached "cafe" and current "cafe" give Maybe.just of the cached result,
            // while "cafes" starts a new request.
            if (controller.cachedResult != null && Strings.areEqual(controller.cachedQuery, query)) {
                maybe = io.reactivex.rxjava3.core.Maybe.just(controller.cachedResult);
            } else {
                // MaybeDefer calls the MessageCallable once per subscription, so the request is
                // not sent until the Maybe is subscribed. Its result is mapped by a TaskDispatcher
                // of kind 13 that holds the controller and the query.
                ConnectionManager connectionManager = controller.component.connectionManager;
                MessageCallable callable = new MessageCallable(0, connectionManager, query);
                io.reactivex.rxjava3.internal.operators.maybe.MaybeDefer source = new io.reactivex.rxjava3.internal.operators.maybe.MaybeDefer<>(callable);
                TaskDispatcher mapper = new TaskDispatcher(13, controller, query);
                maybe = new MaybeMap<>(source, mapper);
            }
        }

        result = maybe;

                break;
        }
        }

        return result;
    }
}
