package app.lookup;

import app.places.PlaceEntry;

import io.reactivex.rxjava3.functions.Function;

/**
 * Maps a lookup's result onto the entry it was made for, picked by kind.
 * Kind 1 (PendingPagesMapper): the result becomes the entry's resolution; the entry is returned.
 */
public final class EntryResultMapper implements Function<Object, Object> {
    public final int kind;
    public final PlaceEntry entry;

    public EntryResultMapper(int kind, PlaceEntry entry) {
        this.kind = kind;
        this.entry = entry;
    }

    @Override
    public Object apply(Object result) {
        switch (kind) {
            case 1:
                entry.resolution = result;
                return entry;
            default:
                throw new IllegalArgumentException("No entry mapper of kind " + kind);
        }
    }
}
