package tripsview;

import app.api.Money;
import domain.Address;
import domain.ServiceType;
import events.HostedView;
import events.ViewHost;
import model.OrderStatus;

/**
 * The view of the trips list (current trips, then past ones), built from the screen's ViewHost.
 * Its activity (a Display) is told of each change.
 */
public final class TripsView extends HostedView {

    /** A view that shows the trips list (its activity): the sections the screen sent last. */
    public interface Display {
        void show(TripsView trips);
    }

    /** One row of the list: what the trip list shows of a trip. */
    public static final class TripItem {
        public final ServiceType serviceType;
        public final OrderStatus status;
        public final Money fare;
        /** The final cost, or the estimate while there is none; may be null. */
        public final Money cost;
        public final boolean scheduled;
        /** The scheduled time of a scheduled trip, the creation time of any other. */
        public final long time;
        public final Address pickup;
        public final Address destination;
        /** The driver's photo, shown while a driver is on the trip; null otherwise. */
        public final String photoUrl;

        public TripItem(ServiceType serviceType, OrderStatus status, Money fare, Money cost, boolean scheduled, long time, Address pickup, Address destination, String photoUrl) {
            this.serviceType = serviceType;
            this.status = status;
            this.fare = fare;
            this.cost = cost;
            this.scheduled = scheduled;
            this.time = time;
            this.pickup = pickup;
            this.destination = destination;
            this.photoUrl = photoUrl;
        }
    }

    /** A section's title: 1 for the current trips, 2 for the past ones. */
    public static final class SectionHeader {
        public final int kind;

        public SectionHeader(int kind) {
            this.kind = kind;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof SectionHeader && ((SectionHeader) other).kind == kind;
        }

        @Override
        public int hashCode() {
            return kind;
        }
    }

    public TripsView(ViewHost host) {
        super(host);
    }

    @Override
    protected void redraw() {
        if (view instanceof Display) {
            ((Display) view).show(this);
        }
    }
}
