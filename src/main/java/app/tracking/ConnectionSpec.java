package app.tracking;

/** What a tracker's connection is opened with: ActionArg is the action and the value it acts on. */
public final class ConnectionSpec {

    private ConnectionSpec() {
    }

    /** An action and its argument, handed to TrackerConnection.Settings. */
    public static final class ActionArg {
        public final String action;
        public final Object argument;

        public ActionArg(String action, Object argument) {
            this.action = action;
            this.argument = argument;
        }
    }
}
