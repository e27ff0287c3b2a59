package checkout;

import java.util.EnumMap;
import java.util.Map;

import app.localization.LocalizationManager;
import app.mvp.Action;
import app.mvp.Dependencies;
import app.presenter2.PresenterContract;
import app.presenter3.AbstractPresenter;
import app.presenter3.ToolbarModel;
import intents.PaymentCardIntent;
import view.PaymentCardState;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * The trip payment screen's view presenter (PaymentCardPresenter): it keeps what the presenter
 * last showed under each PaymentCardState key (the payments, the amount to pay, the chosen card
 * and its pay action ...), shows them on its view (a Display) as they change, and sends the
 * user's actions (change card, pay, the trip's action, SOS, the CVV entered, the chat with the
 * driver) to the presenter as intents.
 */
public final class PaymentCardView extends AbstractPresenter<PresenterContract, ToolbarModel<PresenterContract>, Action, PaymentCardIntent, LocalizationManager> {
    public final Map<PaymentCardState.Key, Object> shown = new EnumMap<>(PaymentCardState.Key.class);
    /** What shows the trip payment screen: it reads the view presenter. */
    public interface Display {
        void show(PaymentCardView screen);
    }

    /** Made by createIntentStream, which the base constructor runs before this class's initializers. */
    public PublishSubject<PaymentCardIntent> actions;

    public PaymentCardView(Dependencies dependencies) {
        super(dependencies);
        addViewListener(new app.model.ViewAttachListener<PresenterContract>() {
            @Override
            public void onAttach(Object view) {
                redraw();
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
    public Observable<PaymentCardIntent> createIntentStream() {
        actions = PublishSubject.create();
        return actions;
    }

    /** The user's action on the screen, sent to the presenter. */
    public void send(PaymentCardIntent.Type type, Object payload) {
        actions.onNext(new PaymentCardIntent(type, payload));
    }

    /** What the presenter last showed under the key; null when it never showed it. */
    public Object shown(PaymentCardState.Key key) {
        return shown.get(key);
    }

    @Override
    public void dispatch(Action action) {
        if (action instanceof PaymentCardState) {
            shown.put((PaymentCardState.Key) action.type, action.payload);
        }
        redraw();
    }

    private void redraw() {
        if (getView() instanceof Display) {
            ((Display) getView()).show(this);
        }
    }
}
