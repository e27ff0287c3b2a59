package app.rxretry;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.functions.Action;

/**
 * A request whose end is always seen: it gives what its source gives and runs the end action once
 * the source is done, with a value, empty or with an error, or is disposed (the wallet top-up
 * enables its confirm button again there).
 */
public final class RetryingSource<T> extends Maybe<T> {
    public final MaybeSource<T> source;
    public final Action onEnd;

    public RetryingSource(MaybeSource<T> source, Action onEnd) {
        this.source = source;
        this.onEnd = onEnd;
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super T> observer) {
        Maybe.wrap(source).doFinally(onEnd).subscribe(observer);
    }
}
