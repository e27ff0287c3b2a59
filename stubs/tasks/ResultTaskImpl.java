/*
 * A task finished once by setResult or setException, after which its queued continuations run in
 * order on the finishing thread.
 */
package tasks;

/* Stand-in for a Google Play services (Firebase Auth client) class: only the members the app's
   firebase/auth/internal files use. */
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/** A task that its producer completes once, with a result or an error. */
public final class ResultTaskImpl<R> implements ResultTask<R> {
    private final List<Runnable> waiting = new ArrayList<>();
    private boolean complete;
    private R result;
    private Exception exception;

    public final void setResult(R value) {
        finish(value, null);
    }

    public final void setException(Exception error) {
        finish(null, error);
    }

    private void finish(R value, Exception error) {
        List<Runnable> toRun;
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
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
    }

    @Override
    public final synchronized boolean isComplete() {
        return complete;
    }

    @Override
    public final synchronized R getResult() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (exception != null) {
            throw new RuntimeException(exception);
        }
        return result;
    }

    @Override
    public final synchronized Exception getException() {
        return exception;
    }

    /** Once this task completes, runs the continuation on it; the returned task ends with the one it gives. */
    public final <T> ResultTask<T> continueWithTask(Function<ResultTask<R>, ResultTask<T>> continuation) {
        ResultTaskImpl<T> next = new ResultTaskImpl<>();
        Runnable step = () -> {
            ResultTask<T> inner;
            try {
                inner = continuation.apply(this);
            } catch (Exception e) {
                next.setException(e);
                return;
            }
            if (inner instanceof ResultTaskImpl) {
                ((ResultTaskImpl<T>) inner).whenComplete(() -> {
                    if (inner.getException() != null) {
                        next.setException(inner.getException());
                    } else {
                        next.setResult(inner.getResult());
                    }
                });
            } else if (inner.getException() != null) {
                next.setException(inner.getException());
            } else {
                next.setResult(inner.getResult());
            }
        };
        // Unlike Play services, which runs such continuations on the main thread, this stub runs
        // the step inline, on the finishing thread or at once if already complete.
        whenComplete(step);
        return next;
    }

    private void whenComplete(Runnable r) {
        synchronized (this) {
            if (!complete) {
                waiting.add(r);
                return;
            }
        }
        r.run();
    }
}
