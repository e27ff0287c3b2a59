package streams;

import io.reactivex.rxjava3.core.Observable;

import java.util.Set;

import source.Source;

/**
 * One field of the order being assembled (DispatchState): the values of the state that holds it,
 * and that state's names, which change as the field is edited.
 */
public final class StateField<T> {
    public final Source<T> source;

    public StateField(Source<T> source) {
        this.source = source;
    }

    public Observable<T> values() {
        return source.observeValue();
    }

    public Observable<Set<String>> changes() {
        return source.observeStateNames();
    }
}
