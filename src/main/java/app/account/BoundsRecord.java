package app.account;

import app.api.Bounds;

/** A record and the source it came from; a record belongs to the bounds its source names. */
public final class BoundsRecord {
    public final Source source;

    public BoundsRecord(Source source) {
        this.source = source;
    }

    /** Where a record came from: the bounds (id) it was made for. */
    public static final class Source {
        public final Bounds bounds;

        public Source(Bounds bounds) {
            this.bounds = bounds;
        }
    }
}
