package listeners;

import app.payment.StopsListPresenter;
import io.reactivex.rxjava3.functions.Consumer;

/** Listens to updates, by kind: 2, a change of the ride's stops, shows the stops list again. */
public final class UpdateListeners implements Consumer<Object> {
    public final int kind;
    public final Object target;

    public UpdateListeners(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object update) {
        if (kind != 2) {
            throw new IllegalStateException("UpdateListeners kind " + kind + " is not known");
        }
        ((StopsListPresenter) target).refreshStopsList();
    }
}
