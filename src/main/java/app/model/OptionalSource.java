package app.model;

import io.reactivex.rxjava3.core.Observable;

import java.util.Optional;

/**
 * A model value that the view may leave empty; observe gives each change as an Optional.
 */
public interface OptionalSource<T> {
    Observable<Optional<T>> observe();
}
