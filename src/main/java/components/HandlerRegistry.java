package components;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

/**
 * The handlers of a service by slot: each slot holds one handler (a function that takes a value
 * and tells whether it handled it); registering again on a slot replaces its handler.
 */
public class HandlerRegistry<S> {
    public final S service;
    public final Map<Integer, Function> handlers = new HashMap<>();

    public HandlerRegistry(S service) {
        this.service = service;
    }

    public final void register(int slot, Function handler) {
        handlers.put(slot, handler);
    }
}
