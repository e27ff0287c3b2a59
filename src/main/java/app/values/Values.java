package app.values;

import app.state.BaseState;
import io.reactivex.rxjava3.disposables.Disposable;
import source.Source;

import java.util.Optional;
import java.util.concurrent.atomic.AtomicReference;

/** Reads the value a source holds now, without keeping a subscription to it. */
public final class Values {

    private Values() {
    }

    /**
     * A state's value is the one last given to its updateState; any other source's is the value
     * it hands a new subscriber at once (null when it has none yet).
     */
    @SuppressWarnings("unchecked")
    public static <T> T current(Source<T> source) {
        if (source instanceof BaseState) {
            return ((BaseState<T>) source).currentValue;
        }
        AtomicReference<T> value = new AtomicReference<>();
        Disposable subscription = source.observeValue().take(1).subscribe(value::set);
        subscription.dispose();
        return value.get();
    }

    /** The value an Optional holds, or null when it is empty (or itself null). */
    public static <T> T unwrap(Optional<T> value) {
        return value == null ? null : value.orElse(null);
    }
}
