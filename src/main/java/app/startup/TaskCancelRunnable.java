/*
 * Ends a CompletableEmitter when run: kind 2 fails it with a cancellation error, and every other
 * kind completes it, including kind 0, which CallLogSource uses.
 */
package app.startup;

import io.reactivex.rxjava3.core.CompletableEmitter;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

public final class TaskCancelRunnable implements Runnable {
    public final int kind;
    public final CompletableEmitter emitter;

    public TaskCancelRunnable(CompletableEmitter emitter, int i) {
        this.kind = i;
        this.emitter = emitter;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 2:
                RuntimeException runtimeException = new RuntimeException("GmsTask was cancelled.");
                // tryOnError returns false when the emitter is already disposed or terminated; the
                // error then goes to RxJava's global handler instead of being dropped.
                if (!this.emitter.tryOnError(runtimeException)) {
                    RxJavaPlugins.onError(runtimeException);
                    return;
                }
                return;
            default:
                this.emitter.onComplete();
                return;
        }
    }
}
