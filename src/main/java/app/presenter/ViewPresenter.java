/*
 * Wraps one view function in three presenters: a stream of its states, a widget presenter built
 * through SwitchFunction, and a widget presenter that reads its values. It also binds a listener
 * to the attached ViewState and exposes a PublishSubject through getSubject.
 */
package app.presenter;

import app.callbacks.ListenerRunnable;

import app.theme2.SwitchFunction;

import java.util.function.Function;

import mvp.BaseViewPresenter;
import app.presenter.core.SubjectSource;
import mvp.ViewContext;

import org.jetbrains.annotations.NotNull;

import view.ViewState;

public class ViewPresenter<TBaseView> extends BaseViewPresenter implements SubjectSource {
    /**
     * A PublishSubject delivers only the items emitted after a subscriber joins; nothing is
     * replayed.
     */
    public final io.reactivex.rxjava3.subjects.PublishSubject subject = io.reactivex.rxjava3.subjects.PublishSubject.create();
    /**
     * Listener bound to this presenter; attach installs it and detach clears it.
     */
    public final ListenerRunnable listener = new ListenerRunnable(17, this);
    public final StreamPresenter<TBaseView> mainStream;
    public final WidgetPresenter<TBaseView, ?> primaryStream;
    public final WidgetPresenter<TBaseView, ?> secondaryStream;

    public ViewPresenter(@NotNull ViewContext context, @NotNull Function function) {
        super(context, function);
        // The same function feeds all three presenters: StateMapper case 0 unwraps getState, and
        // EventMapper case 0 unwraps getValue.
        mainStream = new StreamPresenter<>(context, new StateMapper(0, function));
        primaryStream = new WidgetPresenter<>(context, new SwitchFunction(1, function));
        secondaryStream = new WidgetPresenter<>(context, new EventMapper(0, function));
    }

    @Override
    public final void attach(@NotNull Object view) {
        ViewState state = (ViewState) view;
        super.attach(state);
        // Set after super.attach, so the listener goes in only once the base presenter has
        // attached.
        state.setListener(listener);
    }

    @Override
    public final void detach(@NotNull Object view) {
        ViewState state = (ViewState) view;
        // Cleared before super.detach, the reverse of attach, so the view no longer calls the
        // listener while the base presenter detaches.
        state.setListener(null);
        super.detach(state);
    }

    @Override
    public final io.reactivex.rxjava3.subjects.PublishSubject getSubject() {
        return subject;
    }
}
