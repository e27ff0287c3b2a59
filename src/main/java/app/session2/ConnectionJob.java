/*
 * Queued unit of session work that can describe itself and report whether it is retryable.
 */
package app.session2;

public interface ConnectionJob extends SessionAction {

    boolean isRetryable();

    String describe();

}
