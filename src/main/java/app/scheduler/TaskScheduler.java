/*
 * Declares posting, delayed posting, cancelling and shutting down of Runnable tasks.
 */
package app.scheduler;

public interface TaskScheduler {
    boolean post(Runnable runnable);

    boolean postDelayed(Runnable runnable, long delayMillis);

    void removeCallbacks(Runnable runnable);

    void shutdown();
}
