package listeners;

import app.payment.TripsPresenter;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Follows a session stream for a screen behind a kind: 23 is the trips screen's other trip events
 * (OrderState.tripEvents): each one redraws the trips list.
 */
public final class PresenterListener implements Consumer<Object> {
    public final int kind;
    public final Object presenter;

    public PresenterListener(int kind, Object presenter) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public void accept(Object event) {
        if (kind != 23) {
            throw new IllegalStateException("PresenterListener kind " + kind + " is not known");
        }
        ((TripsPresenter) presenter).showTrips();
    }
}
