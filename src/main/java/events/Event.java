package events;

/** An event of the app: its type, which picks the listener, and what it carries. */
public class Event {
    public final EventType type;
    public final Object payload;

    public Event(EventType type, Object payload) {
        this.type = type;
        this.payload = payload;
    }
}
