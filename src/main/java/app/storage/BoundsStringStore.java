package app.storage;

import app.api.Bounds;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;

/**
 * A store of one text per Bounds key: put replaces the key's text, get gives it or nothing.
 */
public interface BoundsStringStore {

    Completable put(Bounds key, String value);

    Maybe<String> get(Bounds key);
}
