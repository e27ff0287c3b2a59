/*
 * Lets the route steps, which take a java.util.function.Consumer, push OrderState values to the
 * presenter's emitState. The kind does not change what happens.
 */
package app.route;

import java.util.function.Consumer;

import session.OrderState;

public final class StateDelegateConsumer implements Consumer {
    public final int kind;
    public final RoutePresenter presenter;

    public StateDelegateConsumer(RoutePresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override // java.util.function.Consumer
    public final Consumer andThen(Consumer consumer) {
        switch (this.kind) {
            case 0:
                return Consumer.super.andThen(consumer);
            default:
                return Consumer.super.andThen(consumer);
        }
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        int kind = this.kind;
        RoutePresenter routePresenter = this.presenter;
        switch (kind) {
            default:
                // Any value that is not an OrderState fails here with a ClassCastException.
                routePresenter.emitState((OrderState) obj);
                return;
        }
    }
}
