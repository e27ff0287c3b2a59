package callables;

import app.geo.util.Pair2;
import sync.SyncService;

import java.util.concurrent.Callable;

/**
 * Blocking steps run on a background scheduler, picked by kind. 1: brings the session in line with
 * the server (the target SyncService), then hands on the pair it was given.
 */
public final class KindedCallable implements Callable<Object> {
    public final int kind;
    public final Object target;
    public final Object value;

    public KindedCallable(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public Object call() {
        if (kind != 1) {
            throw new IllegalStateException("KindedCallable kind " + kind + " is not a step");
        }
        ((SyncService) target).synchronize().blockingAwait();
        return (Pair2<?, ?>) value;
    }
}
