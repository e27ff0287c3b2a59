package app.navigation;

/**
 * Where a Router<Destination, Outcome> can send the user (the checkout's router,
 * LocationFlowSupplier 5); the screens it opens are named by the types that implement it.
 */
public interface Destination {
}
