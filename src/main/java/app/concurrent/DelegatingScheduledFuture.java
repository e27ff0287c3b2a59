/*
 * Adapts a scheduler's ScheduledFuture into a BaseFuture. The factory creates the real scheduled
 * task and receives a failure callback. Timing queries go to that delegate, while completion state
 * lives in BaseFuture. A failure travels from the scheduled work into this future through the
 * listener, and when this future finishes, the delegate is cancelled.
 */
package app.concurrent;

import futures.BaseFuture;

import java.util.concurrent.Delayed;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class DelegatingScheduledFuture<V> extends BaseFuture<V> implements ScheduledFuture<V> {
    public final ScheduledFuture<?> delegate;

    public DelegatingScheduledFuture(ScheduleFactory<V> factory) {
        this.delegate = factory.create(new FailureListener<V>() {
            // Completes this future with the failure if it is still pending.
            public final void onFailure(Exception exception) {
                DelegatingScheduledFuture<V> future = DelegatingScheduledFuture.this;
                BaseFuture.Failure failure = new BaseFuture.Failure(exception);
                // The compare-and-set from null succeeds only while this future is still pending.
                // A failure that arrives after cancellation, or after an earlier failure, leaves
                // the first outcome in place.
                if (BaseFuture.ATOMIC.compareAndSetValue(future, null, failure)) {
                    BaseFuture.complete(future);
                }
            }
        });
    }

    @Override
    public final int compareTo(Delayed other) {
        return this.delegate.compareTo(other);
    }

    @Override
    public final long getDelay(TimeUnit unit) {
        return this.delegate.getDelay(unit);
    }

    @Override
    public final void onDone() {
        Future future = this.delegate;
        Object value = this.value;
        // The delegate's running task is interrupted only when this future was cancelled with the
        // interrupt flag set. Ordinary completion or failure cancels the delegate without
        // interrupting it.
        boolean mayInterruptIfRunning = (value instanceof BaseFuture.Cancellation) && ((BaseFuture.Cancellation) value).interrupt;
        future.cancel(mayInterruptIfRunning);
    }

    public interface ScheduleFactory<T> {
        ScheduledFuture create(FailureListener failureListener);
    }

    public interface FailureListener<T> {
        void onFailure(Exception exception);
    }
}
