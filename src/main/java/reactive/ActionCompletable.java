package reactive;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.functions.Action;

/** A Completable that runs its action once the source ends (completes or fails) or is disposed. */
public final class ActionCompletable extends Completable {
    public final Completable source;
    public final Action action;

    public ActionCompletable(Completable source, Action action) {
        this.source = source;
        this.action = action;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        source.doFinally(action).subscribe(observer);
    }
}
