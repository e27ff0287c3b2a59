package rx;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Action;

/**
 * A Single that runs an action once its source ends, with a value or an error, before the
 * observer hears of it (repository.OrderRepository forgets its shared request there).
 */
public final class CallbackSingle<T> extends Single<T> {
    public final SingleSource<T> source;
    public final Action onTerminate;

    public CallbackSingle(SingleSource<T> source, Action onTerminate) {
        this.source = source;
        this.onTerminate = onTerminate;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        Single.wrap(source).doOnTerminate(onTerminate).subscribe(observer);
    }
}
