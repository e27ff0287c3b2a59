/*
 * Wraps one write of an impression list as a Callable, so a Completable performs it only on
 * subscription and fails when the storage's write throws.
 */
package app.inapp;

import java.util.concurrent.Callable;

/** Writes a record to its storage when called (kind 0: the impressions). */
public final class StorageTasks implements Callable<Object> {
    public final int kind;
    public final ImpressionStore.Storage storage;
    public final ImpressionList value;

    public StorageTasks(int kind, ImpressionStore.Storage storage, ImpressionList value) {
        this.kind = kind;
        this.storage = storage;
        this.value = value;
    }

    @Override
    public Object call() throws Exception {
        storage.write(value);
        // The written list is returned, though Completable.fromCallable ignores it.
        return value;
    }
}
