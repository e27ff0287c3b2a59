package emitters;

import io.reactivex.rxjava3.core.CompletableEmitter;

/** Ends a Completable with the failure it was given (kind 10: a failed Play services task). */
public final class CompletableErrorRunnable implements Runnable {
    public final int kind;
    public final CompletableEmitter emitter;
    public final Exception error;

    public CompletableErrorRunnable(int kind, CompletableEmitter emitter, Exception error) {
        this.kind = kind;
        this.emitter = emitter;
        this.error = error;
    }

    @Override
    public void run() {
        emitter.onError(error);
    }
}
