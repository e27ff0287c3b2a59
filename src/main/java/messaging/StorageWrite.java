/*
 * Stores a fetched response in CacheStorage and returns that same response, so one call both saves
 * it and passes it on.
 */
package messaging;

import campaigns.FetchResponse;

import java.util.concurrent.Callable;

/** Writes a fetched response to the cache's storage (kind 0) and gives it back. */
public final class StorageWrite implements Callable<Object> {
    public final int kind;
    public final CacheStorage storage;
    public final FetchResponse response;

    public StorageWrite(int kind, CacheStorage storage, FetchResponse response) {
        this.kind = kind;
        this.storage = storage;
        this.response = response;
    }

    @Override
    public Object call() {
        // Any kind other than 0 fails here before anything is written.
        if (kind != 0) {
            throw new IllegalStateException("StorageWrite kind " + kind + " is not known");
        }
        storage.write(response);
        return response;
    }
}
