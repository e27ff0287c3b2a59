package app.transform;

import app.places.PlaceEntry;

import io.reactivex.rxjava3.functions.Function;

/**
 * Maps a place entry after its lookup, picked by kind.
 * Kind 27 (PendingPagesMapper): a resolved entry gives the bounds it is known by.
 */
public final class PlaceLoader implements Function<Object, Object> {
    public final int kind;

    public PlaceLoader(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 27:
                return ((PlaceEntry) value).bounds;
            default:
                throw new IllegalArgumentException("No place loader of kind " + kind);
        }
    }
}
