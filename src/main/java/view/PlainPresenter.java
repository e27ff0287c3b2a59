package view;

import android.app.Activity;

import app.localization.LocalizationManager;
import app.model.ViewAttachListener;
import app.mvp.Action;
import app.mvp.Dependencies;
import app.mvp.Intent2;
import app.presenter2.PresenterContract;
import app.presenter3.AbstractPresenter;
import app.presenter3.ToolbarModel;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The view presenter of a plain screen (the sign-in's phone entry, the profile picker, the profile
 * form): it keeps the last payload of each state its screen sends (shown) and hands each to its view
 * (a Display: the activity that hosts it) on the main thread, the ones shown before as the view
 * attaches; what the user does on the view (enter) becomes the screen's intents. The screen may
 * close its view (close: the activity finishes).
 */
public final class PlainPresenter extends AbstractPresenter<PresenterContract, ToolbarModel<PresenterContract>, Action, Intent2, LocalizationManager> {
    /** A view that draws the states of its screen. */
    public interface Display {
        void show(Enum type, Object payload);
    }

    /** What the user does on the view; made with the intent stream, before this class's fields. */
    public PublishSubject<Intent2> input;
    /** The screen's states as last sent, by their kind (the server's answers come on the connection's thread). */
    public final Map<Enum, Object> shown = new LinkedHashMap<>();

    public PlainPresenter(Dependencies dependencies) {
        super(dependencies);
        addViewListener(new ViewAttachListener<PresenterContract>() {
            @Override
            public void onAttach(Object view) {
                for (Map.Entry<Enum, Object> state : shownStates()) {
                    show(view, state.getKey(), state.getValue());
                }
            }

            @Override
            public void onDetach(Object view) {
            }
        });
    }

    @Override
    public ToolbarModel<PresenterContract> createModel() {
        return new ToolbarModel<PresenterContract>(this) {
        };
    }

    @Override
    public Observable<Intent2> createIntentStream() {
        input = PublishSubject.create();
        return input;
    }

    @Override
    public void dispatch(Action action) {
        synchronized (shown) {
            shown.put(action.type, action.payload);
        }
        show(getView(), action.type, action.payload);
    }

    /** The user acted on the view (typed, tapped). */
    public void enter(Intent2 intent) {
        input.onNext(intent);
    }

    /** The screen has ended: its view closes. */
    public void close() {
        close(getView());
    }

    /** Closes view, a screen's activity, on the main thread. */
    public static void close(Object view) {
        if (view instanceof Activity) {
            ((Activity) view).runOnUiThread(((Activity) view)::finish);
        }
    }

    private ArrayList<Map.Entry<Enum, Object>> shownStates() {
        synchronized (shown) {
            return new ArrayList<>(shown.entrySet());
        }
    }

    /** Has view, when it draws its screen's states, draw this one on the main thread. */
    public static void show(Object view, Enum type, Object payload) {
        if (view instanceof Display && view instanceof Activity) {
            ((Activity) view).runOnUiThread(() -> ((Display) view).show(type, payload));
        }
    }
}
