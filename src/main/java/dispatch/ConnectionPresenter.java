package dispatch;

import app.dispatch2.PresenterBase;

/**
 * A stage of the order stream (app.dispatch2.PresenterBase) that loads over the server link; while
 * a load runs it is in a state of its own, and app.dispatch.TaskRunnable kind 15 clears that state
 * once the load has ended.
 */
public abstract class ConnectionPresenter<T, R> extends PresenterBase<T, R> {
}
