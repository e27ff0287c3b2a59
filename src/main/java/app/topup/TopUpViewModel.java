package app.topup;

import app.api.Currency;
import app.api.Money;
import app.billing.PaymentMethod;
import app.intents.TopUpIntent;
import app.localization.LocalizationManager;
import app.mvp.Action;
import app.mvp.Dependencies;
import app.presenter2.PresenterContract;
import app.presenter3.AbstractPresenter;
import app.presenter3.ToolbarModel;
import app.viewstate.TopUpModel;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

import views.TopUpView;

/**
 * The wallet top-up amount screen's view presenter (app.payment.TopUpPresenter): it keeps what the
 * presenter shows (the currency, the top-up method, the card row, the balance, the fee, the MTN or
 * Pix account, whether Continue is enabled, and the last limit error with its limit) and turns the
 * view's input into TopUpIntents: the toolbar's navigation button is BACK, its action button
 * CONTINUE, a tap on the method row CHANGE_PAYMENT_METHOD, and each typed amount AMOUNT_CHANGED
 * (a Double in major units, or null when the text is no number).
 */
public final class TopUpViewModel extends AbstractPresenter<PresenterContract, ToolbarModel<PresenterContract>, Action, TopUpIntent, LocalizationManager> {
    /** Made in createIntentStream, which the super constructor runs before this class's initializers. */
    public PublishSubject<Object> methodClicks;
    public PublishSubject<String> amountTexts;

    public Currency currency;
    public PaymentMethod topUpType;
    /** The card row shows until the presenter hides it. */
    public boolean cardShown = true;
    public Object card;
    public Object balance;
    public Object fee;
    public Object mtnAccount;
    public Object pixAccount;
    public boolean continueEnabled;
    /** SHOW_ERROR_MINIMAL_VALUE or SHOW_ERROR_TOP_UP_LIMIT while the amount breaks a limit; null otherwise. */
    public TopUpModel.Event error;
    /** The limit the error names. */
    public Money errorLimit;

    /** A view that shows what the screen keeps, each time the presenter shows something. */
    public interface Screen {
        void show(TopUpViewModel model);
    }

    public TopUpViewModel(Dependencies dependencies) {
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
    public Observable<TopUpIntent> createIntentStream() {
        methodClicks = PublishSubject.create();
        amountTexts = PublishSubject.create();
        IntentBinder<TopUpIntent.Type> binder = new IntentBinder<>(TopUpIntent::new);
        binder.bindDelayed(model.navigationButton, TopUpIntent.Type.BACK);
        binder.bindDelayed(model.actionButton, TopUpIntent.Type.CONTINUE);
        binder.bindEvent(methodClicks, TopUpIntent.Type.CHANGE_PAYMENT_METHOD);
        binder.bindWithFunction(amountTexts, TopUpIntent.Type.AMOUNT_CHANGED, text -> parseAmount((String) text));
        return binder.buildIntents();
    }

    /** The amount typed, in major units; null for an empty or unreadable text. */
    public static Double parseAmount(String text) {
        if (text == null || text.trim().isEmpty()) {
            return null;
        }
        try {
            return Double.valueOf(text.trim().replace(',', '.'));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The view's method row was tapped. */
    public void changeMethod() {
        methodClicks.onNext(Boolean.TRUE);
    }

    /** The view's amount field changed. */
    public void enterAmount(String text) {
        error = null;
        amountTexts.onNext(text);
    }

    @Override
    public void dispatch(Action action) {
        Object payload = action.payload;
        if (action.type instanceof TopUpModel.Event) {
            switch ((TopUpModel.Event) action.type) {
                case SET_CURRENCY:
                    currency = (Currency) payload;
                    break;
                case SET_TOP_UP_TYPE:
                    topUpType = (PaymentMethod) payload;
                    break;
                case HIDE_CARD:
                    cardShown = false;
                    break;
                case ENABLE_CONTINUE:
                    continueEnabled = Boolean.TRUE.equals(payload);
                    break;
                case SHOW_ERROR_MINIMAL_VALUE:
                case SHOW_ERROR_TOP_UP_LIMIT:
                    error = (TopUpModel.Event) action.type;
                    errorLimit = (Money) payload;
                    break;
            }
        } else if (action.type instanceof TopUpView.Command) {
            switch ((TopUpView.Command) action.type) {
                case SHOW_BALANCE:
                    balance = payload;
                    break;
                case SHOW_FEE:
                    fee = payload;
                    break;
                case SHOW_MTN_ACCOUNT:
                    mtnAccount = payload;
                    break;
                case SHOW_PIX_ACCOUNT:
                    pixAccount = payload;
                    break;
                case SHOW_CARD:
                    card = payload;
                    cardShown = true;
                    break;
            }
        }
        if (getView() instanceof Screen) {
            ((Screen) getView()).show(this);
        }
    }
}
