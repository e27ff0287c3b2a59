package app.timeline;

import app.geo.util.Pair2;

/** Values in time order. */
public final class Timeline {
    private Timeline() {
    }

    /** A value (a pair) at a time in milliseconds. */
    public static final class Entry {
        public final long time;
        public final Pair2<?, ?> value;

        public Entry(long time, Pair2<?, ?> value) {
            this.time = time;
            this.value = value;
        }
    }
}
