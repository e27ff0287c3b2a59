package app.dispatch5;

/** Where the routes between a request's points come from. */
public interface RouteSource {
}
