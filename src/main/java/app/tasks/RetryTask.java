package app.tasks;

/** What "try again" runs after a failed request (the code screen's error state holds one). */
public interface RetryTask extends Runnable {
}
