package dispatch;

import app.dispatch2.PresenterBase;

/**
 * A stage of the order stream (app.dispatch2.PresenterBase) that asks the server for time stamps;
 * app.dispatch.TaskRunnable kind 16 puts it in STATE_TIMESTAMPS_REQUESTING when the request starts.
 */
public abstract class TimestampPresenter<T, R> extends PresenterBase<T, R> {
}
