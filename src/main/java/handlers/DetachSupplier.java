package handlers;

import java.util.function.Supplier;

import app.net.ConnectionHandler;
import io.reactivex.rxjava3.core.Completable;

/**
 * The work a replaced handler leaves behind, chosen by kind: 7 is the pipeline of the detached
 * ConnectionHandler, which still has to finish.
 */
public final class DetachSupplier implements Supplier<Completable> {
    public final int kind;
    public final Object target;

    public DetachSupplier(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Completable get() {
        switch (kind) {
            case 7:
                return ((ConnectionHandler) target).getPipeline();
            default:
                throw new IllegalArgumentException("Unknown detach kind " + kind);
        }
    }
}
