package app.inapp;

import io.reactivex.Maybe;

/**
 * The impressions kept on the device: read once from storage, then served from the cache that
 * each write replaces.
 */
public final class ImpressionStore {
    /** Where the impressions are kept between runs. */
    public interface Storage {
        /** The stored list, or null when nothing is stored. */
        ImpressionList read() throws Exception;

        void write(ImpressionList impressions) throws Exception;
    }

    /** What an empty store holds. */
    public static final ImpressionList EMPTY_IMPRESSIONS = new ImpressionList();

    public final Storage storage;
    /** The impressions last read or written; empty until then. */
    public Maybe<ImpressionList> cache = Maybe.empty();

    public ImpressionStore(Storage storage) {
        this.storage = storage;
    }

    /** The stored impressions (empty when none are stored). */
    public Maybe<ImpressionList> getImpressions() {
        return cache.switchIfEmpty(Maybe.fromCallable(storage::read).doOnSuccess(list -> cache = Maybe.just(list)));
    }
}
