package tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * The result of an asynchronous call that completes once, with a result or an exception. The
 * listeners added to it run on their executors when it completes (at once if it already has).
 */
public final class PendingTask<T> {
    private final List<Runnable> waiting = new ArrayList<>();
    private boolean complete;
    private T result;
    private Exception exception;

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    /** The result; throws while the task is running, and with its exception if it failed. */
    public synchronized T getResult() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (exception != null) {
            throw new IllegalStateException(exception);
        }
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }

    public void setResult(T value) {
        if (!tryComplete(value, null)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public void setException(Exception error) {
        if (!tryComplete(null, error)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    /** Completes the task without a result, unless it has completed already. */
    public void finish() {
        tryComplete(null, null);
    }

    private boolean tryComplete(T value, Exception error) {
        List<Runnable> toRun;
        synchronized (this) {
            if (complete) {
                return false;
            }
            complete = true;
            result = value;
            exception = error;
            toRun = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable r : toRun) {
            r.run();
        }
        return true;
    }

    private void whenComplete(Executor executor, Runnable action) {
        synchronized (this) {
            if (!complete) {
                waiting.add(() -> executor.execute(action));
                return;
            }
        }
        executor.execute(action);
    }

    public PendingTask<T> addCompleteListener(Executor executor, CompletionListener<T> listener) {
        whenComplete(executor, () -> listener.onComplete(this));
        return this;
    }

    public PendingTask<T> addSuccessListener(Executor executor, SuccessListener<? super T> listener) {
        whenComplete(executor, () -> {
            if (exception == null) {
                listener.onSuccess(result);
            }
        });
        return this;
    }

    public PendingTask<T> addFailureListener(Executor executor, FailureListener listener) {
        whenComplete(executor, () -> {
            if (exception != null) {
                listener.onFailure(exception);
            }
        });
        return this;
    }

    /**
     * Once this task completes, runs the continuation on it on the executor; the returned task ends
     * as the task the continuation gives ends (or with the continuation's exception).
     */
    public <R> PendingTask<R> chain(Executor executor, TaskContinuation<T, PendingTask<R>> continuation) {
        PendingTask<R> next = new PendingTask<>();
        whenComplete(executor, () -> {
            PendingTask<R> inner;
            try {
                inner = continuation.then(this);
            } catch (Exception e) {
                next.setException(e);
                return;
            }
            if (inner == null) {
                next.setException(new NullPointerException("Continuation returned null"));
                return;
            }
            inner.whenComplete(Runnable::run, () -> {
                if (inner.exception != null) {
                    next.setException(inner.exception);
                } else {
                    next.setResult(inner.result);
                }
            });
        });
        return next;
    }
}
