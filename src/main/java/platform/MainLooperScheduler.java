/*
 * Posts RxJava work to a Handler on the given looper's thread. Each worker wraps a task in a
 * ScheduledRunnable and tags its message with the worker itself, then sends it after the delay.
 * Disposing a worker removes every message it tagged, while disposing one task removes only that
 * task's callback. A task's exception goes to RxJavaPlugins.onError instead of escaping onto the
 * looper's thread.
 */
package platform;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.util.concurrent.TimeUnit;

/** Runs scheduled work on a looper's thread (the main looper: the UI thread). */
public final class MainLooperScheduler extends Scheduler {
    public final Handler handler;

    public MainLooperScheduler(Looper looper) {
        this.handler = new Handler(looper);
    }

    @Override
    public Worker createWorker() {
        return new LooperWorker(handler);
    }

    static final class LooperWorker extends Worker {
        final Handler handler;
        volatile boolean disposed;

        LooperWorker(Handler handler) {
            this.handler = handler;
        }

        @Override
        public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
            // A disposed worker takes no new tasks and hands back an already disposed handle.
            if (disposed) {
                return Disposable.disposed();
            }
            // onSchedule lets any installed RxJava hook wrap the task before it is posted.
            ScheduledRunnable scheduled = new ScheduledRunnable(handler, RxJavaPlugins.onSchedule(run));
            Message message = Message.obtain(handler, scheduled);
            // The worker is the token, so dispose removes every message this worker posted.
            message.obj = this;
            // Negative delays are clamped to zero, so a delay of -5 ms posts at once.
            handler.sendMessageDelayed(message, unit.toMillis(Math.max(delay, 0L)));
            // Checked again because dispose may run on another thread between the first check and
            // the send, which would leave this message queued after the removal.
            if (disposed) {
                handler.removeCallbacks(scheduled);
                return Disposable.disposed();
            }
            return scheduled;
        }

        @Override
        public void dispose() {
            disposed = true;
            handler.removeCallbacksAndMessages(this);
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }

    static final class ScheduledRunnable implements Runnable, Disposable {
        final Handler handler;
        final Runnable delegate;
        volatile boolean disposed;

        ScheduledRunnable(Handler handler, Runnable delegate) {
            this.handler = handler;
            this.delegate = delegate;
        }

        @Override
        public void run() {
            try {
                delegate.run();
            } catch (Throwable t) {
                RxJavaPlugins.onError(t);
            }
        }

        @Override
        public void dispose() {
            // Removes only queued posts of this runnable; a run already in progress finishes.
            handler.removeCallbacks(this);
            disposed = true;
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }
}
