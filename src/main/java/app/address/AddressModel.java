package app.address;

import java.util.LinkedHashMap;
import java.util.Map;

import app.actions.AddressAction;
import app.localization.LocalizationManager;
import app.mvp.Action;
import app.mvp.Dependencies;
import app.presenter2.PresenterContract;
import app.presenter3.AbstractPresenter;
import app.presenter3.ToolbarModel;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * The address screen's view presenter (AddressPresenter): it keeps what the presenter last showed
 * under each AddressCommand (the address's text, the hints ...), and sends the user's actions
 * (typing, picking a hint, opening the map, closing) to the presenter as intents.
 */
public final class AddressModel extends AbstractPresenter<PresenterContract, ToolbarModel<PresenterContract>, Action, AddressAction, LocalizationManager> {
    public final Map<Enum, Object> shown = new LinkedHashMap<>();
    /** The user's actions; made by createIntentStream, which the presenter's constructor calls before this class's fields are set. */
    public PublishSubject<AddressAction> actions;

    /** A view that shows the address screen (its activity): told of each change. */
    public interface Display {
        void show(AddressModel address);
    }

    public AddressModel(Dependencies dependencies) {
        super(dependencies);
    }

    @Override
    public ToolbarModel<PresenterContract> createModel() {
        return new ToolbarModel<PresenterContract>(this) {
        };
    }

    @Override
    public Observable<AddressAction> createIntentStream() {
        actions = PublishSubject.create();
        return actions;
    }

    /** The user's action on the screen, sent to the presenter. */
    public void send(AddressAction.Type type, Object payload) {
        actions.onNext(new AddressAction(type, payload));
    }

    /** A hint picked from the list: it goes to the presenter's hint pipeline (AddressPresenter.onStart). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void pick(Object hint) {
        ((PublishSubject) actions).onNext(new app.suggest.SuggestionEvent(app.suggest.SuggestionEvent.SuggestionEventType.SELECT_HINT, hint));
    }

    /** What the presenter last showed under the event type; null when it never did. */
    public Object shown(Enum type) {
        return shown.get(type);
    }

    @Override
    public void dispatch(Action action) {
        shown.put(action.type, action.payload);
        if (getView() instanceof Display) {
            ((Display) getView()).show(this);
        }
    }
}
