package points;

/** What the point picker is asked for. */
public final class PointPicker {
    private PointPicker() {
    }

    /** The kind of point (1: the destination, the last point; 2: a stop, at an index) and where it goes. */
    public static final class Request {
        public static final int DESTINATION = 1;
        public static final int STOP = 2;

        public final int kind;
        /** The index of the point among the route's points; -1 for the destination. */
        public final int index;

        public Request(int kind, int index) {
            this.kind = kind;
            this.index = index;
        }

        public Request(int kind) {
            this(kind, -1);
        }
    }
}
