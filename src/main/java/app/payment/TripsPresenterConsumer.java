package app.payment;

import io.reactivex.rxjava3.functions.Consumer;
import model.Trip;
import trips.TripStatuses;

/**
 * The trips screen's consumers, chosen by kind: 0 takes a trip update from the session, 1 redraws
 * when the current trips change, 2 adds a loaded page of past trips, and any other kind takes the
 * cursor of the next page.
 */
public final class TripsPresenterConsumer implements Consumer {
    public final TripsPresenter presenter;
    public final int kind;

    public TripsPresenterConsumer(TripsPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        TripsPresenter presenter = this.presenter;
        switch (kind) {
            case 0: {
                Trip trip = (Trip) obj;
                // The updated trip replaces the one with its id. A scheduled trip with an ACTIVE
                // status is a current trip (as onAttach picks them); a known trip that is no longer
                // active moves to the past trips.
                boolean wasCurrent = presenter.currentTrips.removeIf(t -> t.id.equals(trip.id));
                boolean wasPast = presenter.pastTrips.removeIf(t -> t.id.equals(trip.id));
                if (trip.isScheduled() && TripStatuses.ACTIVE.contains(trip.getStatus())) {
                    presenter.currentTrips.insert(trip);
                } else if (wasCurrent || wasPast) {
                    presenter.pastTrips.insert(trip);
                }
                return;
            }
            case 1:
                presenter.showTrips();
                return;
            case 2:
                // A page of past trips; a trip already listed is replaced.
                for (Object item : (Iterable<?>) obj) {
                    Trip trip = (Trip) item;
                    presenter.pastTrips.removeIf(t -> t.id.equals(trip.id));
                    presenter.pastTrips.insert(trip);
                }
                presenter.firstLoad = false;
                return;
            default:
                // The cursor the loaded page gave: onEvent asks for cursor - 1 next.
                presenter.nextCursor = (Long) obj;
                return;
        }
    }
}
