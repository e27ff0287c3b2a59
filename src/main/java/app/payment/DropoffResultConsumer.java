/*
 * Takes the result of a drop-off edit and, when the user went back, puts the stop at index back as
 * it was before the edit. Kind 0 works on a StopsListPresenter and every other kind on a
 * PaymentsScreenPresenter; presenter must be of that type or the cast throws.
 */
package app.payment;

import app.analytics.Analytics;
import app.presenter.BasePresenter;
import route.model.RouteItem;
import app.tracking.TrackingState;
import io.reactivex.rxjava3.functions.Consumer;

public final class DropoffResultConsumer implements Consumer {

    public final int index;
    public final BasePresenter presenter;
    /**
     * Args of the stop as it was before editing; their owner, item and source rebuild that
     * RouteItem.
     */
    public final RouteItem.RouteItemArgs oldDropoff;
    public final int kind;

    public DropoffResultConsumer(BasePresenter presenter, int index, RouteItem.RouteItemArgs oldDropoff, int kind) {
        this.kind = kind;
        this.presenter = presenter;
        this.index = index;
        this.oldDropoff = oldDropoff;
    }

    @Override
    public final void accept(Object o) {
        BasePresenter.Result back = BasePresenter.Result.BACK;
        switch (this.kind) {
            case 0: {
                StopsListPresenter stopsListPresenter = (StopsListPresenter) this.presenter;
                BasePresenter.Result res = (BasePresenter.Result) o;
                if (res == back) {
                    RouteItem item = new RouteItem(oldDropoff.owner, oldDropoff.item, oldDropoff.source);
                    stopsListPresenter.stops.replace(index, item);
                } else {
                    // Any result other than BACK keeps the edited stop and only logs the edit
                    // event.
                    int trackingMode = TrackingState.mode;
                    Analytics.logEvent("Order_MultipleDropoff_Edit");
                }
                return;
            }
            default: {
                PaymentsScreenPresenter paymentsScreenPresenter = (PaymentsScreenPresenter) this.presenter;
                BasePresenter.Result res = (BasePresenter.Result) o;
                // Here a result other than BACK leaves the list alone and logs nothing.
                if (res == back) {
                    RouteItem item = new RouteItem(oldDropoff.owner, oldDropoff.item, oldDropoff.source);
                    paymentsScreenPresenter.stops.replaceItem(index, item);
                }
                return;
            }
        }
    }
}
