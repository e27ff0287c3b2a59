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
 * PaymentIntents: the toolbar's navigation button is BACK, its action button ADD_CARD; a card
 * (its group's name, the card's description) is CARD_ADDED, the cards' sync SYNC_CARDS and a tap
 * on a method's row SELECT_METHOD (its method); a tap on a card's row sends the first two, which
 * pick the card. A view that is a Display is shown the rows as they come, and once it attaches.
 */
public final class PaymentScreenModel extends AbstractPresenter<PresenterContract, ToolbarModel<PresenterContract>, Action, PaymentIntent, LocalizationManager> {
    /** The view's input, made when the view presenter's constructor asks for its intents. */
    public PublishSubject<String> addedCards;
    public PublishSubject<Object> syncRequests;
    public PublishSubject<PaymentMethod> methodClicks;

    /** The rows shown; empty until the presenter posts them. */
    public List<PaymentScreenEvent.PaymentItem> items = Collections.emptyList();
    public boolean addCardAllowed;
    public boolean progressShown;

    /** A view that shows the screen's rows. */
    public interface Display extends PresenterContract {
        void show(PaymentScreenModel payment);
    }

    public PaymentScreenModel(Dependencies dependencies) {
        super(dependencies);
        model.navigationButton.setContent(icons.get("ARROW_LEFT"));
        model.navigationButton.setDescription(getNavigator().getBackText());
        viewCallback.addListener(new app.model.ViewAttachListener<PresenterContract>() {
            @Override
            public void onAttach(Object view) {
                redraw();
            }

            @Override
            public void onDetach(Object view) {
            }
        });
    }

    private void redraw() {
        if (getView() instanceof Display) {
            ((Display) getView()).show(this);
        }
    }

    @Override
    public ToolbarModel<PresenterContract> createModel() {
        return new ToolbarModel<PresenterContract>(this) {
        };
    }

    @Override
    public Observable<PaymentIntent> createIntentStream() {
        IntentBinder<PaymentIntent.Action> binder = new IntentBinder<>(PaymentIntent::new);
        addedCards = PublishSubject.create();
        syncRequests = PublishSubject.create();
        methodClicks = PublishSubject.create();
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
            items = new java.util.ArrayList<>((java.util.Collection<PaymentScreenEvent.PaymentItem>) action.payload);
        } else if (action.type == PaymentScreenEvent.EventType.ALLOW_ADD_CARD) {
            addCardAllowed = Boolean.TRUE.equals(action.payload);
        } else if (action.type == PaymentScreenEvent.EventType.SHOW_PROGRESS) {
            progressShown = Boolean.TRUE.equals(action.payload);
        }
        redraw();
    }
}
