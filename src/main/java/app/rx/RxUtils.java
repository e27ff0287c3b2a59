package app.rx;

import java.util.Optional;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

/**
 * Small RxJava helpers of the presenters and steps.
 */
public final class RxUtils {

    private RxUtils() {
    }

    /** Disposes a subscription that may be null or already disposed. */
    public static void dispose(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /** The same as {@link #dispose}, under the name the route steps use. */
    public static void disposeSafely(Disposable disposable) {
        dispose(disposable);
    }

    /** A presenter's view as an Optional: empty while no view is attached. */
    public static <T> Optional<T> wrap(T value) {
        return Optional.ofNullable(value);
    }

    /** A finished screen's result as a Maybe: empty when it has none. */
    public static <T> Maybe<T> result(T value) {
        return value == null ? Maybe.empty() : Maybe.just(value);
    }

    /** Hands a Maybe built from an operator class to RxJava's assembly hook, as its own operators do. */
    public static <T> Maybe<T> decorate(Maybe<T> maybe) {
        return RxJavaPlugins.onAssembly(maybe);
    }
}
