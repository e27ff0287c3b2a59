package app.collectors;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * The mapper that the places list of app.driver.DriverSession goes through (app.mapping.MapFunction
 * kind 10): each value its routes stream emits becomes the list the subscribers get. It holds no
 * state, like ItemCollector.
 */
public final class RouteCollector {

    /** A collection of routes becomes a list of them in its order; a single route a list of one; null none. */
    public List<Object> collect(Object routes) {
        if (routes == null) {
            return Collections.emptyList();
        }
        if (routes instanceof Collection) {
            return new ArrayList<>((Collection<?>) routes);
        }
        return Collections.singletonList(routes);
    }
}
