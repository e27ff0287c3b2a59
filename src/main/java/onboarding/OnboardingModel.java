package onboarding;

import app.commands.OnboardingCommand;
import app.handler.MainHandler;
import app.intents.OnboardingEvent;
import app.localization.LocalizationManager;
import app.mvp.Action;
import app.mvp.Dependencies;
import app.presenter2.PresenterContract;
import app.presenter3.AbstractPresenter;
import app.presenter3.ToolbarModel;

import io.reactivex.rxjava3.core.Observable;

import java.util.Collections;
import java.util.List;

/**
 * The onboarding screen's view presenter (OnboardingPresenter): it keeps the topics the presenter
 * walks the customer through (SET_ONBOARDING_INFO), and its toolbar's navigation button leaves
 * the screen as the EXIT intent.
 */
public final class OnboardingModel extends AbstractPresenter<PresenterContract, ToolbarModel<PresenterContract>, Action, OnboardingEvent, LocalizationManager> {
    /** The main-thread handler the screen's work is posted on. */
    public final MainHandler handler;
    /** The topics shown, in order; empty until the presenter sends them. */
    public List<OnboardingCommand.Info.Topic> topics = Collections.emptyList();

    public OnboardingModel(Dependencies dependencies, MainHandler handler) {
        super(dependencies);
        this.handler = handler;
        model.navigationButton.setContent(icons.get("CROSS"));
        model.navigationButton.setDescription(getNavigator().getBackText());
    }

    @Override
    public ToolbarModel<PresenterContract> createModel() {
        return new ToolbarModel<PresenterContract>(this) {
        };
    }

    @Override
    public Observable<OnboardingEvent> createIntentStream() {
        IntentBinder<OnboardingEvent.Type> binder = new IntentBinder<>(OnboardingEvent::new);
        binder.bindDelayed(model.navigationButton, OnboardingEvent.Type.EXIT);
        return binder.buildIntents();
    }

    @Override
    public void dispatch(Action action) {
        // Other action types are ignored.
        if (action.type == OnboardingCommand.Type.SET_ONBOARDING_INFO) {
            topics = ((OnboardingCommand.Info) action.payload).topics;
        }
    }
}
