package workers;

import io.reactivex.rxjava3.core.CompletableEmitter;
import java.util.concurrent.Executor;

/** Work that runs off the main thread and reports its end through a Completable. */
public final class BackgroundJob {
    private BackgroundJob() {
    }

    /**
     * Runs its work on its executor once started; the emitter set before the start completes when
     * the work ends, or gets its error.
     */
    public static final class Worker {
        public final Executor executor;
        public final Runnable work;
        public CompletableEmitter emitter;

        public Worker(Executor executor, Runnable work) {
            this.executor = executor;
            this.work = work;
        }

        public void start() {
            CompletableEmitter target = emitter;
            executor.execute(() -> {
                try {
                    work.run();
                } catch (RuntimeException e) {
                    target.tryOnError(e);
                    return;
                }
                target.onComplete();
            });
        }
    }
}
