package app.base;

import app.order.OrderRepository;
import app.payment.HomePresenter;
import app.suggest.Waypoint;
import route.model.RouteItem;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * The home map's consumers behind a kind (HomePresenter.onResume): 0 takes an order's layer update
 * (OrderState.layerUpdates): an order that has ended leaves the map, any other is (still) on it;
 * 1 takes the saved place of an "order to saved place" push and starts an order to it, as a tap
 * on a predefined place does.
 */
public final class LayerStateConsumer implements Consumer<Object> {
    public final ErrorHandler handler;
    public final int kind;

    public LayerStateConsumer(ErrorHandler handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 0: {
                OrderRepository order = (OrderRepository) value;
                if (order.isTerminal()) {
                    handler.removeLayer(order);
                } else {
                    handler.addLayer(order);
                }
                return;
            }
            case 1: {
                HomePresenter home = handler.presenter.home;
                RouteItem item = home.navigationStack.createItem(((Waypoint) value).location);
                if (home.isPreorder) {
                    home.startPreorderFlow(item);
                } else {
                    home.startPickupFlow(item);
                }
                return;
            }
            default:
                throw new IllegalStateException("LayerStateConsumer kind " + kind + " is not known");
        }
    }
}
