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

    /**
     * The trip overlay of each order on the home map: its driver marker follows the order's driver,
     * its line is the order's route.
     */
    public final java.util.Map<OrderRepository, app.map.route.ActiveTripRoutePresenter> trips = new java.util.HashMap<>();

    /** Adds an order's layer to the map (once); the layer streams see it as a change. */
    public void addLayer(OrderRepository layer) {
        if (!trips.containsKey(layer)) {
            app.map.route.ActiveTripRoutePresenter trip = new app.map.route.ActiveTripRoutePresenter(layer, presenter.home.processor.getScheduler());
            trip.disposables.add(presenter.getState().driverUpdates.filter(order -> order == layer).observeOn(app.schedulers.AppSchedulers.main)
                    .subscribe(order -> trip.pickupLayer.setState(layer.driver.location)));
            // The order's route, as the server's directions give it through its stops, is its line,
            // linked to the pickup and to the last stop.
            trip.disposables.add(new app.order.DirectionsRoutes(null, presenter.getState()).routes((java.util.List<app.api.Waypoint>) layer.getOrderDetails().waypoints)
                    .observeOn(app.schedulers.AppSchedulers.main).subscribe(routes -> {
                        trip.orderRouteLayer.setPoints(routes.isEmpty() ? null : routes.get(0).getDecodedPoints());
                        trip.updateRouteLinks();
                    }));
            // It shows on the home screen's map, the map of the view shown now.
            Object view = presenter.home.view != null ? presenter.home.view.getView() : null;
            if (view instanceof com.lanviren.taxi.passenger.view.PassengerMainActivity.Main) {
                com.lanviren.taxi.passenger.view.HomeMap map = ((com.lanviren.taxi.passenger.view.PassengerMainActivity.Main) view).map;
                trip.attachListener(listener -> listener.accept(map));
            }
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
