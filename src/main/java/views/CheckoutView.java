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
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The checkout contact form's view presenter (app.checkout.CheckoutPresenter): it keeps the field
 * error the presenter shows (SHOW_ACCOUNT_INFO_ERROR) and the form's values it sets
 * (app.events.ProfileFormEvent: the phone's country code, the national number, the name, the
 * surname, the email). Its toolbar's navigation button leaves the screen (EXIT); its action button
 * submits the form (SUBMIT); the fields' texts and checks (a field left) come from its view
 * (send). A view that is a Display is shown each value as it comes, and all that were set before
 * once it attaches.
 */
public final class CheckoutView extends AbstractPresenter<PresenterContract, ToolbarModel<PresenterContract>, Action, CheckoutEvent, LocalizationManager> {
    /** A view that shows what the form is set to, by its type. */
    public interface Display extends PresenterContract {
        void show(Enum<?> type, Object payload);
    }

    /** The field error shown last; null until the presenter sends one. */
    public CheckoutEffect.FieldError error;
    /** The values the presenter set, by their type. */
    public final Map<Enum<?>, Object> shown = new LinkedHashMap<>();
    /** The fields' events, made when the view presenter's constructor asks for its intents. */
    public PublishSubject<CheckoutEvent> fields;

    public CheckoutView(Dependencies dependencies) {
        super(dependencies);
        model.navigationButton.setContent(icons.get("ARROW_LEFT"));
        model.navigationButton.setDescription(getNavigator().getBackText());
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
    public Observable<CheckoutEvent> createIntentStream() {
        IntentBinder<CheckoutEvent.Type> binder = new IntentBinder<>(CheckoutEvent::new);
        binder.bindDelayed(model.navigationButton, CheckoutEvent.Type.EXIT);
        binder.bindDelayed(model.actionButton, CheckoutEvent.Type.SUBMIT);
        fields = PublishSubject.create();
        return Observable.merge(binder.buildIntents(), fields);
    }

    /** A field's event (its text changed, or it was left and is to be checked). */
    public void send(CheckoutEvent.Type type, Object payload) {
        fields.onNext(new CheckoutEvent(type, payload));
    }

    @Override
    public void dispatch(Action action) {
        // Other action types are ignored.
        if (action.type == CheckoutEffect.Command.SHOW_ACCOUNT_INFO_ERROR) {
            error = (CheckoutEffect.FieldError) action.payload;
        } else if (!(action.type instanceof app.events.ProfileFormEvent.Type)) {
            return;
        }
        shown.put(action.type, action.payload);
        if (getView() instanceof Display) {
            ((Display) getView()).show(action.type, action.payload);
        }
    }
}
