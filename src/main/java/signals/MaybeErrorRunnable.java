package signals;

import io.reactivex.rxjava3.core.MaybeEmitter;

/** Ends a Maybe with the failure it was given (kind 21: a failed Play services task). */
public final class MaybeErrorRunnable implements Runnable {
    public final int kind;
    public final MaybeEmitter<?> emitter;
    public final Exception error;

    public MaybeErrorRunnable(int kind, MaybeEmitter<?> emitter, Exception error) {
        this.kind = kind;
        this.emitter = emitter;
        this.error = error;
    }

    @Override
    public void run() {
        emitter.onError(error);
    }
}
