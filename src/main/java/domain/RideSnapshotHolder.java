package domain;

import events.RideEvent;

/** The ride snapshot a presenter showed last, with the kind of update it came from. */
public final class RideSnapshotHolder {
    public final int kind;
    public final RideEvent.Snapshot snapshot;

    public RideSnapshotHolder(int kind, RideEvent.Snapshot snapshot) {
        this.kind = kind;
        this.snapshot = snapshot;
    }
}
