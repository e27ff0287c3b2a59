/*
 * Screen model base that builds an event channel, a text-input presenter and a text presenter over
 * one shared queue holder, plus a command handler. It empties that queue when the view detaches.
 */
package app.presenter3;

import app.comms.ValueMapper;
import app.presenter.core.PresenterHost;
import app.model.StateStore;
import app.presenter.TextInputPresenter;
import app.presenter.TextPresenter;
import app.presenter2.BaseView;
import app.queue.QueueHolder;
import app.session.MappingFunction;
import app.ui.CommandHandler;

import java.util.Queue;

import org.jetbrains.annotations.NotNull;

public class BaseModel<TView extends BaseView> extends ScreenModel<TView> {

    public final StateStore.EventChannel eventDispatcher;
    public final CommandHandler commandHandler;
    public final QueueHolder queueHolder;
    public final TextInputPresenter<TView> operationQueue;
    public final TextPresenter<TView> actionPipeline;

    public BaseModel(PresenterHost<TView> presenter) {
        super(presenter);
        // This single holder is passed to all three channels below, so they all work on the same
        // queue.
        this.queueHolder = new QueueHolder(12);
        this.eventDispatcher = new StateStore.EventChannel(this, new ValueMapper(3), this.queueHolder);
        app.dispatch.MappingFunction operationMapping = new app.dispatch.MappingFunction(2);
        this.operationQueue = new TextInputPresenter<>(this, operationMapping, this.queueHolder);
        MappingFunction actionMapping = new MappingFunction(5);
        this.actionPipeline = new TextPresenter<>(this, actionMapping, this.queueHolder);

        this.commandHandler = new CommandHandler(5, this);
    }

    @Override
    public final void onViewDetached(@NotNull TView view) {
        // The superclass's detach work runs first. Then the shared queue is cleared, so items
        // queued while this view was attached are not kept for the next view.
        super.onViewDetached((TView) view);
        ((Queue) this.queueHolder.queue).clear();
    }
}
