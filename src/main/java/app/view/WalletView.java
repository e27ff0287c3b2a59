package app.view;

import java.util.LinkedHashMap;
import java.util.Map;

import app.events.WalletEvent;
import app.localization.LocalizationManager;
import app.mvp.Action;
import app.mvp.Dependencies;
import app.presenter2.PresenterContract;
import app.presenter3.AbstractPresenter;
import app.presenter3.ToolbarModel;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * The wallet top-up screen's view presenter (WalletTopUpPresenter): it keeps what the presenter
 * last showed under each PaymentInfoState event (progress, the confirm button, the GoPay dialog,
 * the top-up error, the CVV request), and sends the user's actions (back, confirm with or without
 * a CVV, save the card) to the presenter as intents.
 */
public final class WalletView extends AbstractPresenter<PresenterContract, ToolbarModel<PresenterContract>, Action, WalletEvent, LocalizationManager> {
    public final Map<Enum, Object> shown = new LinkedHashMap<>();
    /** The user's actions; made by createIntentStream, which the presenter's constructor calls before this class's fields are set. */
    public PublishSubject<WalletEvent> actions;

    public WalletView(Dependencies dependencies) {
        super(dependencies);
    }

    @Override
    public ToolbarModel<PresenterContract> createModel() {
        return new ToolbarModel<PresenterContract>(this) {
        };
    }

    @Override
    public Observable<WalletEvent> createIntentStream() {
        actions = PublishSubject.create();
        return actions;
    }

    /** The user's action on the screen, sent to the presenter. */
    public void send(WalletEvent.Type type, Object payload) {
        actions.onNext(new WalletEvent(type, payload));
    }

    /** What the presenter last showed under the event type; null when it never did. */
    public Object shown(Enum type) {
        return shown.get(type);
    }

    @Override
    public void dispatch(Action action) {
        shown.put(action.type, action.payload);
    }
}
