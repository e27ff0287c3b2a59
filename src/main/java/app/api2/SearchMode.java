package app.api2;

/** How a route is searched: by the fastest way, or by the shortest. */
public enum SearchMode {
    FASTEST,
    SHORTEST
}
