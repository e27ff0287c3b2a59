package app.presenter;

import app.presenter.core.BasePresenter;
import app.presenter.core.PresenterHost;
import app.queue.QueueHolder;

import java.util.function.Function;

/**
 * A widget presenter whose binds go through its model's update queue, so a bind that happens while
 * another update of the same model runs waits for that one to end.
 */
public abstract class DispatchedPresenter<TView, TWidget> extends BasePresenter<TView, TWidget> {
    public final QueueHolder dispatcher;

    public DispatchedPresenter(PresenterHost owner, Function mapping, QueueHolder dispatcher) {
        super(owner, mapping);
        this.dispatcher = dispatcher;
    }

    @Override
    public void onBind(TWidget widget) {
        dispatcher.post(() -> super.onBind(widget));
    }
}
