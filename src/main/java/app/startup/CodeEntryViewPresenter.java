package app.startup;

import app.events.CodeScreenAction;
import app.intents.VerificationIntent;
import app.mvp.Action;
import app.mvp.Dependencies;
import app.mvp.FlowPresenter;
import app.presenter2.PresenterContract;
import app.presenter3.ToolbarModel;
import ib.VerificationView;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import view.PlainPresenter;

/**
 * The view presenter of the sign-in's code entry screen (app.comms.ObjectFactory 6 attaches it to
 * SignInCodePresenter): it keeps what the screen shows, the last payload of each of its states
 * (the code's length, the retry time, a verification error, the progress ...), and hands what the
 * user does there (enter) to the screen. It takes every action the screen sends: its states
 * (app.presenter2.UiEvent) and the commands of its view (ib.VerificationView.Command), and hands
 * each to its view (SignInStatusActivity) as view.PlainPresenter does.
 */
public final class CodeEntryViewPresenter extends FlowPresenter<VerificationView, Action, VerificationIntent> {
    /** What the user does on the screen; made with the intent stream, before this class's fields. */
    public PublishSubject<VerificationIntent> input;
    /** The screen's states as last shown, by their kind (the server's answers come on the connection's thread). */
    public final Map<Enum, Object> shown = Collections.synchronizedMap(new java.util.LinkedHashMap<>());

    public CodeEntryViewPresenter(Dependencies dependencies) {
        super(dependencies);
        addViewListener(new app.model.ViewAttachListener<PresenterContract>() {
            @Override
            public void onAttach(Object view) {
                for (Map.Entry<Enum, Object> state : new java.util.ArrayList<>(shown.entrySet())) {
                    PlainPresenter.show(view, state.getKey(), state.getValue());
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
    public Observable<VerificationIntent> createIntentStream() {
        input = PublishSubject.create();
        return input;
    }

    @Override
    public void dispatch(Action action) {
        shown.put(action.type, action.payload);
        PlainPresenter.show(getView(), action.type, action.payload);
    }

    /** The user acted on the screen (typed the code, asked for a new one ...). */
    public void enter(CodeScreenAction.Type type, Object payload) {
        input.onNext(new VerificationIntent(type, payload));
    }
}
