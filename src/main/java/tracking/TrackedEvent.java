package tracking;

/** An analytics event to be tracked and handed on: its name. */
public final class TrackedEvent {
    public final String name;

    public TrackedEvent(String name) {
        this.name = name;
    }
}
