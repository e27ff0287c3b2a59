package model;

/**
 * Waits for an order's card details: a repository that loads them keeps its listeners until the
 * load ends, then hands each one a ListenerEvent through its card store
 * (app.dispatch.TaskRunnable kind 14).
 */
public interface OrderListener {
}
