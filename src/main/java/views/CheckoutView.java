package views;

import app.localization.LocalizationManager;
import app.mvp.Action;
import app.mvp.Dependencies;
import app.presenter2.PresenterContract;
import app.presenter3.AbstractPresenter;
import app.presenter3.ToolbarModel;

import effects.CheckoutEffect;
import events.CheckoutEvent;

import io.reactivex.rxjava3.core.Observable;

/**
 * The checkout contact form's view presenter (app.checkout.CheckoutPresenter): it keeps the field
 * error the presenter shows (SHOW_ACCOUNT_INFO_ERROR). Its toolbar's navigation button leaves the
 * screen (EXIT); its action button submits the form (SUBMIT).
 */
public final class CheckoutView extends AbstractPresenter<PresenterContract, ToolbarModel<PresenterContract>, Action, CheckoutEvent, LocalizationManager> {
    /** The field error shown last; null until the presenter sends one. */
    public CheckoutEffect.FieldError error;

    public CheckoutView(Dependencies dependencies) {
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
    public Observable<CheckoutEvent> createIntentStream() {
        IntentBinder<CheckoutEvent.Type> binder = new IntentBinder<>(CheckoutEvent::new);
        binder.bindDelayed(model.navigationButton, CheckoutEvent.Type.EXIT);
        binder.bindDelayed(model.actionButton, CheckoutEvent.Type.SUBMIT);
        return binder.buildIntents();
    }

    @Override
    public void dispatch(Action action) {
        // Other action types are ignored.
        if (action.type == CheckoutEffect.Command.SHOW_ACCOUNT_INFO_ERROR) {
            error = (CheckoutEffect.FieldError) action.payload;
        }
    }
}
