/*
 * Generic callback with one method that signals the work has completed.
 */
package app.callback;

public interface Callback<T> {
    void onComplete();
}
