package rxext;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.functions.Action;

/** A Maybe that runs its guard once the source ends (success, empty or error) or is disposed. */
public final class GuardedMaybe<T> extends Maybe<T> {
    public final Maybe<T> source;
    public final Action guard;

    public GuardedMaybe(Maybe<T> source, Action guard) {
        this.source = source;
        this.guard = guard;
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super T> observer) {
        source.doFinally(guard).subscribe(observer);
    }
}
