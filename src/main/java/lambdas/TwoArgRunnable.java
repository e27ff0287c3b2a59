package lambdas;

import android.os.Process;
import android.os.StrictMode;
import app.concurrent.DelegatingScheduledFuture;
import app.concurrent.NamedThreadFactory;

/**
 * Runs a task in a given setting, chosen by kind: 12 runs it on a thread of a NamedThreadFactory
 * (first), with the factory's priority and thread policy; 14 runs it and hands a failure to the
 * listener (second) before rethrowing it.
 */
public final class TwoArgRunnable implements Runnable {

    public final int kind;
    public final Object first;
    public final Object second;

    public TwoArgRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (kind) {
            case 12: {
                NamedThreadFactory factory = (NamedThreadFactory) first;
                Process.setThreadPriority(factory.priority);
                if (factory.policy != null) {
                    StrictMode.setThreadPolicy(factory.policy);
                }
                ((Runnable) second).run();
                return;
            }
            default: {
                Runnable task = (Runnable) first;
                try {
                    task.run();
                } catch (RuntimeException e) {
                    ((DelegatingScheduledFuture.FailureListener) second).onFailure(e);
                    throw e;
                }
            }
        }
    }
}
