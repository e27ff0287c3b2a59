package screenmodels;

import app.api2.PaymentMethod;
import app.localization.LocalizationManager;
import app.mvp.Action;
import app.mvp.Dependencies;
import app.presenter2.PresenterContract;
import app.presenter3.AbstractPresenter;
import app.presenter3.ToolbarModel;

import intents.PaymentIntent;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

import screenevents.PaymentScreenEvent;

import java.util.Collections;
import java.util.List;

/**
 * The payment method screen's view presenter (PaymentSelectPresenter): it keeps what the presenter
 * posts (the rows, whether a card may be added, the progress), and turns the view's input into
 * PaymentIntents: the toolbar's navigation button is BACK, its action button ADD_CARD; a card the
 * card screen added is CARD_ADDED (its id), the list's refresh SYNC_CARDS and a tap on a row
 * SELECT_METHOD (its method).
 */
public final class PaymentScreenModel extends AbstractPresenter<PresenterContract, ToolbarModel<PresenterContract>, Action, PaymentIntent, LocalizationManager> {
    public final PublishSubject<String> addedCards = PublishSubject.create();
    public final PublishSubject<Object> syncRequests = PublishSubject.create();
    public final PublishSubject<PaymentMethod> methodClicks = PublishSubject.create();

    /** The rows shown; empty until the presenter posts them. */
    public List<PaymentScreenEvent.PaymentItem> items = Collections.emptyList();
    public boolean addCardAllowed;
    public boolean progressShown;

    public PaymentScreenModel(Dependencies dependencies) {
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
    public Observable<PaymentIntent> createIntentStream() {
        IntentBinder<PaymentIntent.Action> binder = new IntentBinder<>(PaymentIntent::new);
        binder.bindDelayed(model.navigationButton, PaymentIntent.Action.BACK);
        binder.bindDelayed(model.actionButton, PaymentIntent.Action.ADD_CARD);
        binder.bindWithFunction(addedCards, PaymentIntent.Action.CARD_ADDED, id -> id);
        binder.bindEvent(syncRequests, PaymentIntent.Action.SYNC_CARDS);
        binder.bindWithFunction(methodClicks, PaymentIntent.Action.SELECT_METHOD, method -> method);
        return binder.buildIntents();
    }

    /** The card screen added the card with this id. */
    public void cardAdded(String cardId) {
        addedCards.onNext(cardId);
    }

    /** The view's list asked for the cards again. */
    public void sync() {
        syncRequests.onNext(Boolean.TRUE);
    }

    /** The view's row of the method was tapped. */
    public void select(PaymentMethod method) {
        methodClicks.onNext(method);
    }

    @Override
    public void dispatch(Action action) {
        if (action.type == PaymentScreenEvent.EventType.SHOW_PAYMENTS) {
            items = (List<PaymentScreenEvent.PaymentItem>) action.payload;
        } else if (action.type == PaymentScreenEvent.EventType.ALLOW_ADD_CARD) {
            addCardAllowed = Boolean.TRUE.equals(action.payload);
        } else if (action.type == PaymentScreenEvent.EventType.SHOW_PROGRESS) {
            progressShown = Boolean.TRUE.equals(action.payload);
        }
    }
}
