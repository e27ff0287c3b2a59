package app.flow;

/** What happens in a flow, as its listeners are told (app.concurrent.SwitchingCallback 2 takes them). */
public final class FlowEvents {
    private FlowEvents() {
    }

    /** One event of a flow: its name. */
    public static final class Event {
        public final String name;

        public Event(String name) {
            this.name = name;
        }
    }
}
