package pending;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The entries a screen receives while an action of it waits (app.order.OrderPresenter, intent 8):
 * each entry is kept under its key, the newer one replacing the older. The store starts from the
 * entries of the screen's saved state and, when the host's storage is a map, keeps its entries
 * there under the screen's key, so that they outlive the presenter.
 */
public final class PendingStore {

    /** One value handed to the screen, under the key that names it. */
    public static final class Entry {
        public final String key;
        public final Object value;

        public Entry(String key, Object value) {
            this.key = key;
            this.value = value;
        }
    }

    public final String screenKey;
    private final Map<String, Entry> entries;

    @SuppressWarnings("unchecked")
    public PendingStore(Object savedState, String screenKey, Object storage) {
        this.screenKey = screenKey;
        Map<String, Entry> kept = null;
        if (storage instanceof Map) {
            Map<Object, Object> map = (Map<Object, Object>) storage;
            Object existing = map.get(screenKey);
            if (!(existing instanceof Map)) {
                existing = new LinkedHashMap<String, Entry>();
                map.put(screenKey, existing);
            }
            kept = (Map<String, Entry>) existing;
        }
        this.entries = kept != null ? kept : new LinkedHashMap<>();
        if (savedState instanceof Map) {
            for (Object value : ((Map<?, ?>) savedState).values()) {
                if (value instanceof Entry && !entries.containsKey(((Entry) value).key)) {
                    entries.put(((Entry) value).key, (Entry) value);
                }
            }
        }
    }

    public void put(Entry entry) {
        entries.put(entry.key, entry);
    }

    /** The value last put under key, or null. */
    public Object get(String key) {
        Entry entry = entries.get(key);
        return entry != null ? entry.value : null;
    }

    public Entry remove(String key) {
        return entries.remove(key);
    }
}
