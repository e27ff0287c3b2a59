package adapters;

import storage.Storage;

/**
 * The token and session store over the app's storage (di.ComponentImpl builds one per use): the
 * stored session that repository.SessionRepository keeps the session in.
 */
public final class StoreAdapter extends storage.StoredSession {
    public final Storage storage;

    public StoreAdapter(Storage storage) {
        this.storage = storage;
    }
}
