package app.ride3;

import app.adapter.ItemView;
import app.itembinding.ItemBinder;
import io.reactivex.rxjava3.functions.Predicate;

/**
 * The ride screen's route list (RidePresenter): binds each stop (RouteStops.Stop) into its row, its
 * name as the label and its address as the value; and lets the phase button's clicks through only
 * while a ride is shown.
 */
public final class RouteStopHandler implements ItemBinder<Object>, Predicate<Object> {
    public final RidePresenter presenter;

    public RouteStopHandler(RidePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void bind(Object item, ItemView view) {
        RouteStops.Stop stop = (RouteStops.Stop) item;
        RideView.RideLabels row = (RideView.RideLabels) view;
        row.getLabel().setText(stop.name);
        row.value().setText(stop.address);
    }

    @Override
    public boolean test(Object click) {
        return presenter.currentRide != null;
    }
}
