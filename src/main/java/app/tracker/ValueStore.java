package app.tracker;

import storage.Storage;

/** A value kept in the app's private storage (app.session.ValueSupplier kind 6, a store step's). */
public final class ValueStore<T> {
    public final Storage storage;

    public ValueStore(Storage storage) {
        this.storage = storage;
    }
}
