package app.presenter;

import java.util.LinkedHashMap;
import java.util.Map;

import app.localization.LocalizationManager;
import app.mvp.Action;
import app.mvp.Dependencies;
import app.mvp.Intent2;
import app.presenter2.PresenterContract;
import app.presenter3.AbstractPresenter;
import app.presenter3.ToolbarModel;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * The view presenter of a step screen of the launch flow (a ListStepPresenter: the checkout's card
 * step): it keeps what the step last showed under each state's type (its flags: the full title,
 * the disabled input, whether it may be skipped) and sends the user's "proceed" to the step. A view
 * that is a Display is shown each state as it comes, and all that was shown before once it
 * attaches.
 */
public final class StepView extends AbstractPresenter<PresenterContract, ToolbarModel<PresenterContract>, Action, Intent2, LocalizationManager> {
    /** What the step's view sends. */
    public enum Type {
        PROCEED
    }

    /** A view that shows what the step sends, by its type. */
    public interface Display extends PresenterContract {
        void show(Enum<?> type, Object payload);
    }

    public final Map<Enum<?>, Object> shown = new LinkedHashMap<>();
    /** Made when the view presenter's constructor asks for its intents (createIntentStream). */
    public PublishSubject<Intent2> actions;

    public StepView(Dependencies dependencies) {
        super(dependencies);
        viewCallback.addListener(new app.model.ViewAttachListener<PresenterContract>() {
            @Override
            public void onAttach(Object view) {
                if (view instanceof Display) {
                    for (Map.Entry<Enum<?>, Object> entry : shown.entrySet()) {
                        ((Display) view).show(entry.getKey(), entry.getValue());
                    }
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
        actions = PublishSubject.create();
        return actions;
    }

    /** The user goes on from the step. */
    public void proceed() {
        actions.onNext(new Intent2<Type>(Type.PROCEED, null) {
        });
    }

    @Override
    public void dispatch(Action action) {
        shown.put((Enum<?>) action.type, action.payload);
        if (getView() instanceof Display) {
            ((Display) getView()).show((Enum<?>) action.type, action.payload);
        }
    }
}
