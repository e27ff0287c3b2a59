package app.startup;

import java.util.concurrent.CancellationException;

import io.reactivex.rxjava3.core.CompletableEmitter;

/** Told that a permission request was dismissed without an answer; kind 0 ends the Completable with an error. */
public final class PermissionCancelListener {
    public final CompletableEmitter emitter;
    public final int kind;

    public PermissionCancelListener(CompletableEmitter emitter, int kind) {
        this.emitter = emitter;
        this.kind = kind;
    }

    public final void onCancel() {
        emitter.tryOnError(new CancellationException("Permission request was cancelled."));
    }
}
