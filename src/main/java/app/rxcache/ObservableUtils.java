/*
 * RxJava helpers for nullable values, null-tolerant disposal and reading items emitted
 * synchronously on subscribe.
 */
package app.rxcache;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;

import java.util.NoSuchElementException;

import org.jetbrains.annotations.NotNull;

public final class ObservableUtils {
    @NotNull
    public static <T> Maybe<T> justOrEmpty(T payload) {
        return payload != null ? Maybe.just(payload) : Maybe.empty();
    }

    public static void disposeQuietly(io.reactivex.rxjava3.disposables.Disposable disposable) {
        if (disposable != null) {
            disposable.dispose();
        }
    }

    public static <T> T blockingGetFirst(Observable<T> observable) {
        // Only items emitted during subscribe are seen, as the subscription is disposed right
        // after; each overwrites the slot, so the last synchronous item wins and an asynchronous
        // source yields null.
        Object[] result = new Object[1];
        // What TaggedDispatcher kind 25 does, done here so that this class doesn't wait for that one.
        observable.subscribe(item -> result[0] = item).dispose();
        return (T) result[0];
    }

    @NotNull
    public static <T> T blockingGetOrThrow(Observable<T> observable) {
        Object firstElement = blockingGetFirst(observable);
        // A null result, from an empty or asynchronous source, becomes NoSuchElementException.
        if (firstElement != null) {
            return (T) firstElement;
        }
        throw new NoSuchElementException("There is no emitted item in observable");
    }

    public static <T> Maybe<T> convertToSingle(Maybe<T> source) {
        Observable<T> observable = source.toObservable();
        observable.getClass();
        // take(1) keeps at most one item, so singleElement never sees a second; the Maybe gives
        // that item or completes empty, and errors pass through.
        Observable<T> head = observable.take(1);
        return head.singleElement();
    }
}
