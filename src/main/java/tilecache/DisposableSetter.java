package tilecache;

import app.rxcache.CompletableContainer;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Kind 3: a fire-and-forget completable of a CompletableContainer has ended. The container stops
 * tracking its subscription; when it ends before the subscription is stored, the holder is marked
 * so that the container never tracks it.
 */
public final class DisposableSetter implements Action {
    public static final Disposable ENDED = Disposable.disposed();

    public final int kind;
    public final CompletableContainer container;
    public final AtomicReference<Object> holder;

    @SuppressWarnings("unchecked")
    public DisposableSetter(int kind, CompletableContainer container, AtomicReference<?> holder) {
        this.kind = kind;
        this.container = container;
        this.holder = (AtomicReference<Object>) holder;
    }

    @Override
    public void run() {
        Object tracked = holder.getAndSet(ENDED);
        if (tracked instanceof Disposable && tracked != ENDED) {
            container.disposables.delete((Disposable) tracked);
        }
    }
}
