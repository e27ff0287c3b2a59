package states;

/**
 * The app's state while one of its screens is in front (CompositeFunctions kind 13 passes only a
 * present state of this kind).
 */
public final class ForegroundState {
}
