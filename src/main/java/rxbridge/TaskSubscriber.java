package rxbridge;

import io.reactivex.rxjava3.core.CompletableEmitter;
import io.reactivex.rxjava3.core.CompletableOnSubscribe;
import tasks.PendingTask;

/**
 * Bridges a PendingTask to a Completable: the subscriber completes when the task succeeds and gets
 * the task's exception when it fails (at once if the task has already finished).
 */
public final class TaskSubscriber implements CompletableOnSubscribe {
    public final PendingTask<?> task;

    public TaskSubscriber(PendingTask<?> task) {
        this.task = task;
    }

    @Override
    public void subscribe(CompletableEmitter emitter) {
        task.addCompleteListener(Runnable::run, finished -> {
            if (emitter.isDisposed()) {
                return;
            }
            Exception error = finished.getException();
            if (error != null) {
                emitter.onError(error);
            } else {
                emitter.onComplete();
            }
        });
    }
}
