package app.exit;

import app.intent.ExitIntent;
import app.localization.LocalizationManager;
import app.mvp.Action;
import app.mvp.Dependencies;
import app.presenter2.PresenterContract;
import app.presenter3.AbstractPresenter;
import app.presenter3.ToolbarModel;

import io.reactivex.rxjava3.core.Observable;

/**
 * The exit screen's view presenter (ExitPresenter): its toolbar's navigation button (a back
 * arrow) leaves the screen as the EXIT intent. The presenter sends it no states.
 */
public final class ExitInteractor extends AbstractPresenter<PresenterContract, ToolbarModel<PresenterContract>, Action, ExitIntent, LocalizationManager> {

    public ExitInteractor(Dependencies dependencies) {
        super(dependencies);
        model.navigationButton.setContent(icons.get("ARROW_LEFT"));
        model.navigationButton.setDescription(getNavigator().getBackText());
    }

    @Override
    public ToolbarModel<PresenterContract> createModel() {
        return new ToolbarModel<PresenterContract>(this) {
        };
    }

    @Override
    public Observable<ExitIntent> createIntentStream() {
        IntentBinder<ExitIntent.Action> binder = new IntentBinder<>(ExitIntent::new);
        binder.bindDelayed(model.navigationButton, ExitIntent.Action.EXIT);
        return binder.buildIntents();
    }

    @Override
    public void dispatch(Action action) {
        // ExitPresenter emits nothing: there is no state to show.
    }
}
