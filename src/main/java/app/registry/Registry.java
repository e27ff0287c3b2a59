package app.registry;

import app.entries.DefaultEntry;
import app.entries.Entry;

import java.util.HashMap;
import java.util.Map;

/**
 * Entries registered under an id. DispatchingConsumer kind 4 removes the entry whose id it
 * receives.
 */
public final class Registry {
    public final Map<Integer, Object> entries = new HashMap<>();

    /** The appearance setting's texts of the languages that have them, by language key. */
    private static final Map<String, Entry> APPEARANCE_TEXTS = new HashMap<>();

    static {
        APPEARANCE_TEXTS.put("en", new DefaultEntry(3));
    }

    /** The appearance texts filed under a language key ("pt-BR" or "pt"); null when none are. */
    public static Entry find(String key) {
        return APPEARANCE_TEXTS.get(key);
    }
}
