package app.registry;

import java.util.HashMap;
import java.util.Map;

/**
 * Entries registered under an id. DispatchingConsumer kind 4 removes the entry whose id it
 * receives.
 */
public final class Registry {
    public final Map<Integer, Object> entries = new HashMap<>();
}
