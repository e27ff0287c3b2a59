package app.tilecache;

import app.api.Address2;

import java.util.HashMap;
import java.util.Map;

/**
 * Addresses already looked up, by their key (app.session.MultiTask 1 puts one in; a later put under
 * the same key replaces the earlier address).
 */
public final class AddressCache {
    public final Store store = new Store();

    /** Where the addresses are kept. */
    public static final class Store {
        public final Map<String, Address2> entries = new HashMap<>();
    }
}
