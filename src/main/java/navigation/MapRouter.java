package navigation;

/**
 * The order screen's map router, as the graph provides it (di.OrderComponent.mapRouter()); the
 * order screen keeps it and reads nothing of it itself.
 */
public interface MapRouter {
}
