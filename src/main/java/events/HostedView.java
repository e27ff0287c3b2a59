package events;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.dispatch3.MultiTaskDispatcher;
import app.location.LocationFeaturesCallback;
import app.model.ViewAttachListener;
import app.mvp.Action;
import app.mvp.Intent2;
import app.mvp.MvpPresenter;
import app.presenter2.BaseView;
import app.presenter2.PresenterContract;
import app.session.SessionProcessor;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

import org.jetbrains.annotations.NotNull;

/**
 * The base of the screens' views that are built from a ViewHost (TopUpView, TripsView, AmountView,
 * PlaceView, MenuView): it keeps what its screen last sent it under each command type, sends the
 * user's events back to the screen as intents, and keeps the dialog it is asked to show.
 */
public abstract class HostedView implements MvpPresenter<PresenterContract, Action, Intent2> {
    public final ViewHost host;
    /** The last payload the screen sent under each command type, in the order they came. */
    public final Map<Enum, Object> shown = new LinkedHashMap<>();
    public final PublishSubject<Intent2> events = PublishSubject.create();
    public final List<ViewAttachListener<PresenterContract>> listeners = new ArrayList<>();
    public PresenterContract view;
    public BaseView.Router router;
    public boolean started;
    /** The tag of the dialog shown now; null when none is. */
    public String dialogTag;
    public String dialogMessage;
    public BaseView.DialogListener dialogListener;
    public boolean locationFeaturesShown;
    public boolean debugOptionsShown;
    public MultiTaskDispatcher dialogBus;
    public SessionProcessor dialogSession;

    public HostedView(ViewHost host) {
        this.host = host;
    }

    /** The user's event: it goes to the screen as an intent. */
    public final void send(Intent2 event) {
        events.onNext(event);
    }

    /** The payload last shown under the type; null when the screen never sent that type. */
    public final Object shown(Enum type) {
        return shown.get(type);
    }

    @Override
    public void dispatch(Action action) {
        shown.put(action.type, action.payload);
        redraw();
    }

    /** Tells the attached view that shows this screen (its Display) of a change; none by default. */
    protected void redraw() {
    }

    @Override
    public final Observable<Intent2> getIntents() {
        return events;
    }

    @Override
    public final void addViewListener(ViewAttachListener<PresenterContract> listener) {
        listeners.add(listener);
        if (view != null) {
            listener.onAttach(view);
        }
    }

    @Override
    public final void start() {
        started = true;
    }

    @Override
    public final void stop() {
        started = false;
    }

    @Override
    public final PresenterContract getView() {
        return view;
    }

    @Override
    public final void setView(PresenterContract newView) {
        PresenterContract old = view;
        view = newView;
        for (ViewAttachListener<PresenterContract> listener : listeners) {
            if (old != null) {
                listener.onDetach(old);
            }
            if (newView != null) {
                listener.onAttach(newView);
            }
        }
        if (newView != null) {
            redraw();
        }
    }

    @Override
    public final void setRouter(@NotNull BaseView.Router router) {
        this.router = router;
    }

    @Override
    public final boolean isLoading() {
        return view != null;
    }

    @Override
    public final boolean isActive() {
        return started;
    }

    @Override
    public final void dismissLocationFeaturesDialog() {
        locationFeaturesShown = false;
    }

    @Override
    public final void showDebugOptions() {
        debugOptionsShown = true;
    }

    @Override
    public final void removeDialog(BaseView.DialogListener listener) {
        if (dialogListener == listener) {
            dialogTag = null;
            dialogMessage = null;
            dialogListener = null;
        }
    }

    @Override
    public final void setDialogHandlers(MultiTaskDispatcher bus, SessionProcessor sessionProcessor) {
        this.dialogBus = bus;
        this.dialogSession = sessionProcessor;
    }

    @Override
    public final void showMessage(String message, BaseView.DialogListener listener, BaseView.DialogHandle handle) {
        dialogTag = message;
        dialogMessage = message;
        dialogListener = listener;
    }

    @Override
    public final String isDialogHidden() {
        return dialogTag;
    }

    @Override
    public final boolean showLocationFeaturesDialog(LocationFeaturesCallback callback) {
        if (locationFeaturesShown) {
            return false;
        }
        locationFeaturesShown = true;
        return true;
    }

    @Override
    public final boolean showAlert(String tag, String message, String positive, List buttons, BaseView.DialogListener listener) {
        if (tag != null && tag.equals(dialogTag)) {
            return false;
        }
        dialogTag = tag;
        dialogMessage = message;
        dialogListener = listener;
        return true;
    }
}
