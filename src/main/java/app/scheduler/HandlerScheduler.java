package app.scheduler;

import android.os.Handler;
import android.os.Looper;

/**
 * A TaskScheduler that runs its tasks on one looper's thread (the main thread for the session's
 * plugins) through an Android Handler; shutdown drops every task still pending.
 */
public final class HandlerScheduler implements TaskScheduler {
    public final Handler handler;

    public HandlerScheduler(Looper looper) {
        this.handler = new Handler(looper);
    }

    @Override
    public boolean post(Runnable runnable) {
        return handler.post(runnable);
    }

    @Override
    public boolean postDelayed(Runnable runnable, long delayMillis) {
        return handler.postDelayed(runnable, delayMillis);
    }

    @Override
    public void removeCallbacks(Runnable runnable) {
        handler.removeCallbacks(runnable);
    }

    @Override
    public void shutdown() {
        handler.removeCallbacksAndMessages(null);
    }
}
