package app.payment;

import io.reactivex.rxjava3.functions.Consumer;
import model.Trip;

/**
 * The trips screen's other consumers, chosen by kind: 0 drops a trip the session removed, 1 redraws
 * when the past trips change, and any other kind logs a failed page load.
 */
public final class TripsPresenterEventConsumer implements Consumer {
    public final TripsPresenter presenter;
    public final int kind;

    public TripsPresenterEventConsumer(TripsPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        TripsPresenter presenter = this.presenter;
        switch (kind) {
            case 0: {
                Trip trip = (Trip) obj;
                presenter.currentTrips.removeIf(t -> t.id.equals(trip.id));
                presenter.pastTrips.removeIf(t -> t.id.equals(trip.id));
                return;
            }
            case 1:
                presenter.showTrips();
                return;
            default:
                presenter.logger.error("Error on loading trips", (Throwable) obj);
                return;
        }
    }
}
