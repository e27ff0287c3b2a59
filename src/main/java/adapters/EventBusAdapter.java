package adapters;

import app.api.Bounds;
import app.geo.util.Pair2;

import bus.EventBus;

import events.EventType;

import io.reactivex.rxjava3.core.Single;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import storage.StoredLabels;

/**
 * The component's stored place labels kept from the session's event bus: each addresses event
 * (a Pair2 of the bounds and their addresses) is kept, replacing what was kept for those bounds,
 * and a lookup gives what is kept for the query's bounds, an empty list when nothing is.
 */
public final class EventBusAdapter extends StoredLabels {
    public static final EventType ADDRESSES = new EventType("addresses");

    public EventBusAdapter(EventBus bus) {
        this(bus, new ConcurrentHashMap<>());
    }

    private EventBusAdapter(EventBus bus, Map<Bounds, Object> kept) {
        super(query -> Single.just(kept.getOrDefault(query.bounds, Collections.emptyList())));
        bus.subscribe(ADDRESSES, event -> {
            Pair2<?, ?> addresses = (Pair2<?, ?>) event.payload;
            kept.put((Bounds) addresses.first, addresses.second);
        });
    }
}
