package app.tracker;

import app.controller.Controller;
import storage.Storage;

/**
 * A list kept in the app's private storage for a list step, with the flow's component it was made
 * for (app.session.ValueSupplier kind 8).
 */
public final class ListStore<T> {
    public final Storage storage;
    public final Controller.Component config;

    public ListStore(Storage storage, Controller.Component config) {
        this.storage = storage;
        this.config = config;
    }
}
