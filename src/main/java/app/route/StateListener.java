/*
 * Rx consumer for the two subscriptions made in onStart. Kind 0 emits a search result list as
 * SHOW_HINTS, and any other kind emits a Boolean as SHOW_PROGRESS.
 */
package app.route;

import java.util.List;

import io.reactivex.rxjava3.functions.Consumer;
import session.OrderState;

public final class StateListener implements Consumer {
    public final int kind;
    public final RoutePresenter presenter;

    public StateListener(RoutePresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object obj) {
        int kind = this.kind;
        RoutePresenter routePresenter = this.presenter;
        switch (kind) {
            case 0:
                // A value of the wrong type fails the cast with a ClassCastException.
                routePresenter.emit(OrderState.Action.SHOW_HINTS, (List) obj);
                return;
            default:
                routePresenter.emit(OrderState.Action.SHOW_PROGRESS, (Boolean) obj);
                return;
        }
    }
}
