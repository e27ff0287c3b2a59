package adapters;

import storage.Storage;

/** The token and session store over the app's storage (di.ComponentImpl builds one per use). */
public final class StoreAdapter {
    public final Storage storage;

    public StoreAdapter(Storage storage) {
        this.storage = storage;
    }
}
