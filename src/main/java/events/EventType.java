package events;

/** The type of an event, by which listeners subscribe (each type is one instance). */
public final class EventType {
    public final String name;

    public EventType(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
