package screen;

import routing.RouteCache;

import java.util.function.Supplier;

/**
 * The cards screen's controller: the route it shows, by its key, is loaded through the route cache
 * of the session's graph (app.dispatch.LazySource kind 2); requestPending is set while a load runs
 * (app.dispatch.DispatchRunnable kind 7 clears it when the load ends).
 */
public final class CardsController {
    /** What the controller reaches of the session: the graph of its providers. */
    public static final class Component {
        public final Graph graph;

        public Component(Graph graph) {
            this.graph = graph;
        }
    }

    /** The session's providers; the route cache is looked up anew on each load. */
    public static final class Graph {
        public final Supplier<RouteCache> routeCacheProvider;

        public Graph(Supplier<RouteCache> routeCacheProvider) {
            this.routeCacheProvider = routeCacheProvider;
        }
    }

    public final Component component;
    public final String routeKey;
    public boolean requestPending;

    public CardsController(Component component, String routeKey) {
        this.component = component;
        this.routeKey = routeKey;
    }
}
