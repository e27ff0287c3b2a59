package app.payment;

import io.reactivex.rxjava3.functions.Consumer;
import stops.PointList;
import stops.StopItem;

/**
 * What the stops screen does with a point picked for an existing stop (kind 0): the stop at index
 * takes the picked place and address and keeps its identity (point: the stop as it was), then the
 * list is shown again.
 */
public final class StopDetailsCallbacks implements Consumer<Object> {
    public final StopsListPresenter presenter;
    public final int index;
    public final StopItem.Point point;
    public final int kind;

    public StopDetailsCallbacks(StopsListPresenter presenter, int index, StopItem.Point point, int kind) {
        this.presenter = presenter;
        this.index = index;
        this.point = point;
        this.kind = kind;
    }

    @Override
    public void accept(Object picked) {
        if (kind != 0) {
            throw new IllegalStateException("StopDetailsCallbacks kind " + kind + " is not known");
        }
        StopItem.Point result = (StopItem.Point) picked;
        presenter.stops.update(index, new StopItem(point.id, result.location, result.address), PointList.Change.Everything);
        presenter.refreshStopsList();
    }
}
