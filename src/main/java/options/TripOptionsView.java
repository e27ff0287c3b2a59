package options;

import app.localization.LocalizationManager;
import app.mvp.Action;
import app.mvp.Dependencies;
import app.payment.TripOptionsPresenter;
import app.presenter2.PresenterContract;
import app.presenter3.AbstractPresenter;
import app.presenter3.ToolbarModel;

import intents.TripOptionsIntent;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * The trip options screen's view presenter (TripOptionsPresenter): it keeps whether a ride is
 * pending (PENDING_RIDE), and turns the view's input into TripOptionsIntents: the toolbar's
 * navigation button is BACK, its action button CONFIRM, the pre-order button PREORDER.
 */
public final class TripOptionsView extends AbstractPresenter<PresenterContract, ToolbarModel<PresenterContract>, Action, TripOptionsIntent, LocalizationManager> {
    public final PublishSubject<Object> preorderClicks = PublishSubject.create();

    /** Whether a ride is pending, as the presenter last said. */
    public boolean pendingRide;

    public TripOptionsView(Dependencies dependencies) {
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
    public Observable<TripOptionsIntent> createIntentStream() {
        IntentBinder<TripOptionsIntent.Type> binder = new IntentBinder<>(TripOptionsIntent::new);
        binder.bindDelayed(model.navigationButton, TripOptionsIntent.Type.BACK);
        binder.bindDelayed(model.actionButton, TripOptionsIntent.Type.CONFIRM);
        binder.bindEvent(preorderClicks, TripOptionsIntent.Type.PREORDER);
        return binder.buildIntents();
    }

    /** The view's pre-order button was pressed. */
    public void preorder() {
        preorderClicks.onNext(Boolean.TRUE);
    }

    @Override
    public void dispatch(Action action) {
        // Other action types are ignored.
        if (action.type == TripOptionsPresenter.State.PENDING_RIDE) {
            pendingRide = Boolean.TRUE.equals(action.payload);
        }
    }
}
