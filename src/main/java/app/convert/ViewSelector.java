package app.convert;

import app.orders.OrderView;
import app.passenger.main.MainPresenter;
import app.passenger.main.MainView;

import java.util.function.Function;

/**
 * Picks the part of a screen's view that a binding drives, by kind: 19 to 21 the main screen's
 * balance line, top-up button and order button (app.passenger.main.MainBindings), 22 the waypoint
 * id of a destination picked from the main screen's list (the payload of SET_DESTINATION_PLACE),
 * 25 to 29 the parts of an order's view (app.orders.OrderPresenter): its status line, its
 * progress, its map, its address and its accept button.
 */
public final class ViewSelector implements Function<Object, Object> {
    public final int kind;

    public ViewSelector(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object view) {
        switch (kind) {
            case 19:
                return ((MainView) view).getTripDetails();
            case 20:
                return ((MainView) view).getSession();
            case 21:
                return ((MainView) view).getFareCalculator();
            case 22:
                return ((MainPresenter.ListItem) view).errorCode;
            case 25:
                return ((OrderView) view).getStatus();
            case 26:
                return ((OrderView) view).getConfig();
            case 27:
                return ((OrderView) view).getLocation();
            case 28:
                return ((OrderView) view).getShippingInfo();
            case 29:
                return ((OrderView) view).getSummary();
            default:
                throw new IllegalStateException("ViewSelector kind " + kind + " is not known");
        }
    }
}
