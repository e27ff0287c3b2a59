package app.base;

import app.layers.LayerSource;
import app.order.OrderRepository;
import app.order.OrderState;
import app.payment.HomePresenter;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * The home map's layer holder (HomePresenter.mapSubscriptions): it keeps the home presenter, the
 * order layers the map shows (layerSource) and the subscriptions of the layer streams, which the
 * presenter tears down apart from its own. Layers that exist when the map starts are added first;
 * started is set once they are in. The same source carries the navigation infos of pushes, which
 * the home presenter's streams turn into a delivery page, an order to a saved place or the wallet.
 */
public final class ErrorHandler {
    public final Home presenter;
    public final LayerSource layerSource = new LayerSource();
    public final CompositeDisposable disposables = new CompositeDisposable();
    public boolean started;

    public ErrorHandler(HomePresenter home) {
        this.presenter = new Home(home);
    }

    /** The trip overlay of each order on the map: its driver marker follows the order's driver. */
    public final java.util.Map<OrderRepository, app.map.route.ActiveTripRoutePresenter> trips = new java.util.HashMap<>();

    /** Adds an order's layer to the map (once); the layer streams see it as a change. */
    public void addLayer(OrderRepository layer) {
        if (!trips.containsKey(layer)) {
            app.map.route.ActiveTripRoutePresenter trip = new app.map.route.ActiveTripRoutePresenter(layer, presenter.home.processor.getScheduler());
            trip.disposables.add(presenter.getState().driverUpdates.filter(order -> order == layer)
                    .subscribe(order -> trip.pickupLayer.setState(layer.driver.location)));
            trips.put(layer, trip);
        }
        layerSource.add(layer);
    }

    /** Takes an order's layer off the map; the layer streams see it as a change. */
    public void removeLayer(OrderRepository layer) {
        app.map.route.ActiveTripRoutePresenter trip = trips.remove(layer);
        if (trip != null) {
            trip.destroy();
        }
        layerSource.remove(layer);
    }

    /**
     * Sends every layer shown now through the layer streams again, so the map redraws them, and hands
     * on the pushes' navigation infos that came while the screen did not follow them.
     */
    public void refresh() {
        for (Object layer : layerSource.current()) {
            layerSource.changes.onNext(layer);
        }
        layerSource.postPending();
    }

    /** The home presenter as the layer holder reads it: its state is the app's OrderState. */
    public static final class Home {
        public final HomePresenter home;

        public Home(HomePresenter home) {
            this.home = home;
        }

        public OrderState getState() {
            return (OrderState) home.getState();
        }
    }
}
