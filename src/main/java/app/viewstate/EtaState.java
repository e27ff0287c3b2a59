package app.viewstate;

/**
 * What the home screen's pickup pin shows: the nearest drivers' arrival time, progress, nothing,
 * or that it is being dragged (app.order.StateCombiner).
 */
public final class EtaState {
    private EtaState() {
    }

    public enum Mode {
        EMPTY,
        PROGRESS,
        TIME,
        /** The pickup pin is being dragged on the map. */
        DRAGGING
    }

    /** The mode, and the arrival time when the mode is TIME (null otherwise). */
    public static final class Value {
        public final Mode mode;
        public final Long eta;

        public Value(Mode mode, Long eta) {
            this.mode = mode;
            this.eta = eta;
        }
    }
}
