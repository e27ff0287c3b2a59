package routing;

import io.reactivex.rxjava3.core.Maybe;

import java.util.function.Supplier;

/**
 * The routes kept by key; the loader that reads one is looked up through loaderProvider each time
 * (app.dispatch.LazySource kind 2 loads a screen's route by its key).
 */
public final class RouteCache {
    /** Reads the route stored under a key; empty when none is. */
    public interface Loader {
        Maybe<Object> load(String routeKey);
    }

    public final Supplier<Loader> loaderProvider;

    public RouteCache(Supplier<Loader> loaderProvider) {
        this.loaderProvider = loaderProvider;
    }
}
