/*
 * Holds a future's single outcome in the volatile value field: null while pending, then a Failure,
 * a Cancellation or the result, set once by a compare-and-set from null through ATOMIC. cancel is
 * the only setter shown; after a successful set, complete wakes the threads blocked in either get
 * and then calls onDone. Both get methods wait on the future's own monitor until value is
 * non-null, then outcome turns it into a return value or an exception.
 */
package futures;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * A future whose outcome is one value, set once: null while pending, then a Failure, a
 * Cancellation or the result. complete wakes the waiters and runs onDone.
 */
public abstract class BaseFuture<V> implements Future<V> {

    /** The outcome of a failed future. */
    public static final class Failure {
        public final Throwable exception;

        public Failure(Throwable exception) {
            this.exception = exception;
        }
    }

    /** The outcome of a cancelled future. */
    public static final class Cancellation {
        public final boolean interrupt;

        public Cancellation(boolean interrupt) {
            this.interrupt = interrupt;
        }
    }

    /** Sets a future's outcome atomically. */
    public static final class Atomic {
        @SuppressWarnings("rawtypes")
        private final AtomicReferenceFieldUpdater<BaseFuture, Object> updater =
                AtomicReferenceFieldUpdater.newUpdater(BaseFuture.class, Object.class, "value");

        public boolean compareAndSetValue(BaseFuture<?> future, Object expect, Object update) {
            return updater.compareAndSet(future, expect, update);
        }
    }

    public static final Atomic ATOMIC = new Atomic();

    public volatile Object value;

    /** Wakes everyone waiting on the future, then runs its onDone. */
    public static void complete(BaseFuture<?> future) {
        // notifyAll must hold the same monitor the get methods wait on, or it throws
        // IllegalMonitorStateException.
        synchronized (future) {
            future.notifyAll();
        }
        future.onDone();
    }

    /** Runs once the future has its outcome. */
    public void onDone() {
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // Only the first outcome wins: once value is non-null the swap fails and cancel returns
        // false, so a finished future can't be cancelled afterwards.
        if (ATOMIC.compareAndSetValue(this, null, new Cancellation(mayInterruptIfRunning))) {
            complete(this);
            return true;
        }
        return false;
    }

    @Override
    public boolean isCancelled() {
        return value instanceof Cancellation;
    }

    @Override
    public boolean isDone() {
        return value != null;
    }

    @Override
    public V get() throws InterruptedException, ExecutionException {
        synchronized (this) {
            while (value == null) {
                wait();
            }
        }
        return outcome();
    }

    @Override
    public V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        long deadline = System.nanoTime() + unit.toNanos(timeout);
        synchronized (this) {
            while (value == null) {
                // The remaining wait is recomputed on each pass, so an early or spurious wakeup
                // still ends at the original deadline; with 5 ms asked and a wakeup after 2, it
                // waits about 3 more.
                long left = deadline - System.nanoTime();
                if (left <= 0L) {
                    throw new TimeoutException();
                }
                TimeUnit.NANOSECONDS.timedWait(this, left);
            }
        }
        return outcome();
    }

    @SuppressWarnings("unchecked")
    private V outcome() throws ExecutionException {
        Object current = value;
        if (current instanceof Cancellation) {
            throw new CancellationException("Task was cancelled.");
        }
        if (current instanceof Failure) {
            throw new ExecutionException(((Failure) current).exception);
        }
        return (V) current;
    }
}
