/*
 * Runs the top-up method screen. The constructor sets the cancel text and the row binder. dispatch
 * fills the method list, and createIntentStream maps presses and row clicks to TopUpEvent intents.
 */
package topup;

import actions.TopUpAction;
import app.base.BasePresenter;
import screens.ViewModel;
import events.TopUpEvent;
import getters.BalanceGetter;
import handlers.MethodSelectCallback;
import intents.TopUpIntentFactory;
import io.reactivex.rxjava3.core.Observable;
import java.util.List;
import app.mvp.Action;
import app.mvp.Dependencies;

public final class TopUpPresenter extends BasePresenter {

    public TopUpPresenter(Dependencies deps) {
        super(deps);
        ((TopUpModel) model).balanceInput.setValue(getNavigator().cancelText());
        ((TopUpModel) model).methodList.setViewBinder(new MethodSelectCallback(6, this));
    }

    @Override
    public final void dispatch(Action abstractaction) {
        Action act = (TopUpAction)abstractaction;
        // Only SHOW_TOP_UP_METHODS changes the model, and its payload must be a List of methods.
        // Any other action type is ignored.
        if (act.type == TopUpAction.Type.SHOW_TOP_UP_METHODS) {
            ((TopUpModel) model).methodList.setValue((List) act.payload);
        }
    }

    @Override
    public final Observable<TopUpEvent> createIntentStream() {
        IntentBinder binder = new IntentBinder(new TopUpIntentFactory(9));
        TopUpModel model = (TopUpModel) this.model;
        // Both exitEvents and balanceInput are bound to EXIT, so the two slots yield the same
        // intent.
        binder.bindDelayed(model.exitEvents, TopUpEvent.Kind.EXIT);
        binder.bindDelayed(model.balanceInput, TopUpEvent.Kind.EXIT);
        binder.bindWithFunction(model.methodList.clicks, TopUpEvent.Kind.SELECT_TOP_UP_METHOD, new BalanceGetter(9));
        return binder.buildIntents();
    }

    @Override
    public final ViewModel createModel() {
        return new TopUpModel(this);
    }
}
