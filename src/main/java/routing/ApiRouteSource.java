package routing;

import app.dispatch5.RouteSource;
import io.reactivex.rxjava3.core.Single;

/** Routes asked from the server: each route query goes to the client. */
public final class ApiRouteSource implements RouteSource {
    /** Sends a route query to the server; its answer holds the routes. */
    public interface Client {
        Single<?> request(Object query);
    }

    public final Client client;

    public ApiRouteSource(Client client) {
        this.client = client;
    }
}
