package model;

/**
 * Waits for an order's card details: a repository that loads them keeps its listeners until the
 * load ends, then hands each one a ListenerEvent through its card store
 * (app.dispatch.TaskRunnable kind 14). Like every listener of the repository it is a Consumer: it
 * also gets each state the card data source reports (app.flow.FlowCallbacks kind 16).
 */
public interface OrderListener extends java.util.function.Consumer<Object> {
}
