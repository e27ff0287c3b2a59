package domain;

import app.ride3.RidePresenter;
import app.ride3.RideView;
import events.RideEvent;

import java.util.function.Consumer;

/**
 * Brings a screen's view up to date with what its presenter holds, by kind: 28 (the ride screen,
 * RidePresenter.currentRide) shows the cost list only when the ride has something to pay: a fare,
 * tip, waiting cost, surcharge, paid amount or extra charge.
 */
public final class ViewUpdater implements Consumer<Object> {
    public final int kind;
    public final Object owner;

    public ViewUpdater(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void accept(Object view) {
        switch (kind) {
            case 28: {
                RideSnapshotHolder ride = ((RidePresenter) owner).currentRide;
                RideEvent.Snapshot s = ride != null ? ride.snapshot : null;
                boolean hasCosts = s != null && (s.fare != null || s.tip != null || s.waitingCost != null
                        || s.surcharge != null || s.paidAmount != null
                        || (s.extraCharges != null && !s.extraCharges.isEmpty()));
                ((RideView) view).getCostListInfo().setVisible(hasCosts);
                return;
            }
            default:
                throw new IllegalArgumentException("ViewUpdater kind " + kind);
        }
    }
}
