package app.viewstate;

/** What the home screen shows for the nearest drivers' arrival time. */
public final class EtaState {
    private EtaState() {
    }

    public enum Mode {
        EMPTY,
        PROGRESS,
        TIME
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
