package failures;

import io.reactivex.MaybeEmitter;

import tasks.FailureListener;

/** Hands a task's failure on to a Maybe as its error (kind 9: a Play services task turned into a Maybe). */
public final class FailureForwarders implements FailureListener {
    public final int kind;
    public final MaybeEmitter<?> emitter;

    public FailureForwarders(int kind, MaybeEmitter<?> emitter) {
        this.kind = kind;
        this.emitter = emitter;
    }

    @Override
    public void onFailure(Exception e) {
        emitter.onError(e);
    }
}
