package sources;

import app.api.Bounds;

import io.reactivex.rxjava3.core.Maybe;

/**
 * The labels already known for places, looked up by the place's id; empty when none is known.
 */
public interface LabelLoader {

    Maybe<String> find(Bounds label);
}
