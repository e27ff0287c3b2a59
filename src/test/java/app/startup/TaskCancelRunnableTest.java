/*
 * Runs TaskCancelRunnable directly inside Completable.create, so its run() must finish the emitter
 * at once for test() to see the outcome: a second argument of 0 completes it, and 2 fails it with
 * a RuntimeException carrying the cancellation message.
 */
package app.startup;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.observers.TestObserver;

import org.junit.Test;

/** A permission request's outcome reaches the waiting sign-in step through TaskCancelRunnable. */
public class TaskCancelRunnableTest {

    @Test
    public void grantedRequestCompletesAndCancelledTaskFails() {
        TestObserver<Void> granted = Completable.create(e -> new TaskCancelRunnable(e, 0).run()).test();
        granted.assertComplete();

        TestObserver<Void> cancelled = Completable.create(e -> new TaskCancelRunnable(e, 2).run()).test();
        cancelled.assertError(t -> t instanceof RuntimeException && "GmsTask was cancelled.".equals(t.getMessage()));
    }
}
