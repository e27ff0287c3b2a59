package draft;

import app.state.DriverFilter;
import route.model.RouteController;
import session.OrderSession;

/**
 * The order session an order screen opens with (app.order.OrderPresenter): the session and the
 * route whose items are the map's markers.
 */
public abstract class DraftSession extends OrderSession {
    /** The route's items, shown as the map's markers. */
    public final RouteController markers = gateway;

    public DraftSession(RouteController routeController, DriverFilter filter) {
        super(routeController, filter);
    }
}
