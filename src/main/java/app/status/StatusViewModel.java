package app.status;

import app.intents.StatusIntent;
import app.localization.LocalizationManager;
import app.mvp.Action;
import app.mvp.Dependencies;
import app.presenter2.PresenterContract;
import app.presenter3.AbstractPresenter;
import app.presenter3.ToolbarModel;
import app.viewstate.StatusState;

import io.reactivex.rxjava3.core.Observable;

/**
 * The top-up status screen's view presenter (StatusPresenter): it keeps the status the presenter
 * shows (SHOW_STATUS: the method, amount and period of the top-up), and its toolbar's navigation
 * button leaves the screen as the EXIT intent.
 */
public final class StatusViewModel extends AbstractPresenter<PresenterContract, ToolbarModel<PresenterContract>, Action, StatusIntent, LocalizationManager> {
    /** The status shown; null until the presenter sends it. */
    public StatusState.StatusArgs status;

    public StatusViewModel(Dependencies dependencies) {
        super(dependencies);
        model.navigationButton.setContent(icons.get("CROSS"));
        model.navigationButton.setDescription(getNavigator().getBackText());
    }

    @Override
    public ToolbarModel<PresenterContract> createModel() {
        return new ToolbarModel<PresenterContract>(this) {
        };
    }

    @Override
    public Observable<StatusIntent> createIntentStream() {
        IntentBinder<StatusIntent.Kind> binder = new IntentBinder<>(StatusIntent::new);
        binder.bindDelayed(model.navigationButton, StatusIntent.Kind.EXIT);
        return binder.buildIntents();
    }

    @Override
    public void dispatch(Action action) {
        // Other action types are ignored.
        if (action.type == StatusState.Event.SHOW_STATUS) {
            status = (StatusState.StatusArgs) action.payload;
        }
    }
}
