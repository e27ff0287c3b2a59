package handlers;

import app.payment.StopsListPresenter;
import io.reactivex.rxjava3.functions.Consumer;
import stops.StopItem;

/**
 * What the stops screen does with a point picked for a new stop (kind 1): the picked point is added
 * as a stop unless the shared list already grew while the picker was open (previousCount: the
 * size when it opened), then the list is shown again.
 */
public final class PointCallbacks implements Consumer<Object> {
    public final int previousCount;
    public final int kind;
    public final StopsListPresenter presenter;

    public PointCallbacks(int previousCount, int kind, StopsListPresenter presenter) {
        this.previousCount = previousCount;
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public void accept(Object picked) {
        if (kind != 1) {
            throw new IllegalStateException("PointCallbacks kind " + kind + " is not known");
        }
        StopItem.Point point = (StopItem.Point) picked;
        if (presenter.stops.size() == previousCount) {
            presenter.stops.add(new StopItem(point.id != null ? point.id : new model.StopId(), point.location, point.address));
        }
        presenter.refreshStopsList();
    }
}
