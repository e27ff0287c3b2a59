package app.source;

import app.api.Point;

import io.reactivex.rxjava3.core.Maybe;

/** Looks up what stands at a point (PendingPagesMapper); empty when nothing is found. */
public interface PointLookup {
    Maybe<Object> lookup(Point point);
}
