package filters;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * A refresh of a filtered list's source (app.payment.ActionRunnable 11 runs it): the refresh's
 * subscription is kept with the task's others, so it ends when they are disposed.
 */
public final class RefreshTask {
    /** What is refreshed. */
    public interface Source {
        Completable refresh();
    }

    public final Source source;
    public final CompositeDisposable disposables = new CompositeDisposable();

    public RefreshTask(Source source) {
        this.source = source;
    }
}
