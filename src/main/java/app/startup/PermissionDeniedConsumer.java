package app.startup;

import io.reactivex.rxjava3.core.CompletableEmitter;

import app.di.PermissionManager;

/** Told that a permission was refused; kind 0 ends the waiting Completable with an error. */
public final class PermissionDeniedConsumer {
    public final CompletableEmitter emitter;
    public final int kind;

    public PermissionDeniedConsumer(CompletableEmitter emitter, int kind) {
        this.emitter = emitter;
        this.kind = kind;
    }

    public final void accept(PermissionManager.Permission permission) {
        emitter.tryOnError(new SecurityException("Permission denied: " + permission));
    }
}
