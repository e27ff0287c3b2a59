package bus;

import events.Event;
import events.EventType;

import java.util.function.Consumer;

/** Routes the app's events to the listener subscribed for their type. */
public interface EventBus {
    void subscribe(EventType type, Consumer<Event> listener);
}
