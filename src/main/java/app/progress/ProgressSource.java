package app.progress;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Action;

/**
 * A request shown with a progress indicator: it gives what its source gives, and runs the end
 * action once the source is done, with a value or an error, or is disposed (the screen hides the
 * progress there).
 */
public final class ProgressSource<T> extends Single<T> {
    public final SingleSource<T> source;
    public final Action onEnd;

    public ProgressSource(SingleSource<T> source, Action onEnd) {
        this.source = source;
        this.onEnd = onEnd;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        Single.wrap(source).doFinally(onEnd).subscribe(observer);
    }
}
