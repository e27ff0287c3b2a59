package forwarding;

import io.reactivex.MaybeEmitter;

import tasks.SuccessListener;

/**
 * Hands a task's success on to a Maybe (kind 5: a Play services task turned into a Maybe): a
 * result is emitted, a task without one completes the Maybe empty.
 */
public final class SuccessForwarders implements SuccessListener<Object> {
    public final int kind;
    public final MaybeEmitter<Object> emitter;

    @SuppressWarnings("unchecked")
    public SuccessForwarders(int kind, MaybeEmitter<?> emitter) {
        this.kind = kind;
        this.emitter = (MaybeEmitter<Object>) emitter;
    }

    @Override
    public void onSuccess(Object result) {
        if (result != null) {
            emitter.onSuccess(result);
        } else {
            emitter.onComplete();
        }
    }
}
