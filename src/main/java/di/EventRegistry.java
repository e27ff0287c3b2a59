package di;

import bus.EventBus;

import components.HandlerRegistry;

import events.Event;
import events.EventType;

import app.state.DriverFilter;

import java.util.HashMap;
import java.util.function.Consumer;
import java.util.function.Function;

/**
 * Handler registry that routes {@link Event}s to listeners subscribed per {@link EventType}.
 */
public class EventRegistry<S extends DriverFilter<?>>
        extends HandlerRegistry<S>
        implements EventBus, features.FeatureSource {
    /**
     * Dispatcher used to route events of a specific {@link EventType} to their corresponding
     * event listeners. It wraps a lookup table that maps an {@code EventType} to a
     * {@code Consumer<Event>}, and as a {@code Function} forwards events to the consumer
     * registered for their type.
     * <p>
     * If a listener exists, it consumes the event and the function returns {@code true};
     * otherwise the function returns {@code false}.
     */
    public static final class ListenerDispatcher implements Function {
        /**
         * Starts with one entry and grows through subscribe; each type maps to a single listener.
         */
        public final HashMap listeners;

        public final Object apply(final Object value) {
            final Event event = ((Event) value);
            // Keyed by the event's type, so only an exact type match reaches a listener.
            final Consumer consumer = (Consumer) listeners.get(event.type);
            final boolean res;
            if (consumer != null) {
                consumer.accept(event);
                res = true;
            } else {
                res = false;
            }

            return Boolean.valueOf(res);
        }

        public ListenerDispatcher(final EventType target, final Consumer<Event> listener) {
            super();
            // Seeding with the first listener means the dispatcher is never registered empty.
            listeners = new HashMap();
            listeners.put(target, listener);
        }
    }

    @Override
    public final void subscribe(final EventType target, final Consumer<Event> listener) {
        // All subscriptions share handler slot 200: the first creates the dispatcher, later ones
        // add to its map, and subscribing again for a type replaces its earlier listener.
        final Function handler = (Function) handlers.get(200);
        if (handler != null) {
            // A different handler already at 200 is not replaced; subscribing then throws.
            if (!(handler instanceof ListenerDispatcher)) {
                throw new RuntimeException("Wrong registered handler " + handler + " for " + Event.class.getName());
            }
            ((ListenerDispatcher) handler).listeners.put(target, listener);
        } else {
            register(200, new ListenerDispatcher(target, listener));
        }
    }

    public EventRegistry(final S service) { super(service); }

    /**
     * The session's event bus is the order repository's source of a location's region info
     * (app.wiring.ServiceFactory's default kind, binding.ProviderFactory kind 2): the service sends
     * the server a RegionInfoRequest for it; the answer's tariffs without a vehicle or tariff type
     * are dropped (app.region.RegionInfoLoader, CallbackDispatcher's region info branch).
     */
    @Override
    public io.reactivex.rxjava3.core.Single<app.api2.VehicleType> vehicleTypeAt(final app.api.Location location) {
        return service.<app.api2.VehicleType>sendSingle(new app.api2.RegionInfoRequest(location))
                .doOnSuccess(new app.callbacks2.CallbackDispatcher(32, null));
    }
}
