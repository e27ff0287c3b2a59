package app.walletfilter;

import app.api2.WalletType;
import app.intents.PaymentMethodIntent;
import app.localization.LocalizationManager;
import app.mvp.Action;
import app.mvp.Dependencies;
import app.presenter2.PresenterContract;
import app.presenter3.AbstractPresenter;
import app.presenter3.ToolbarModel;
import app.states.PromoState;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.Collections;
import java.util.List;

/**
 * The wallet filter screen's view presenter (PaymentMethodPresenter): it keeps the wallet rows the
 * presenter renders (SHOW_WALLETS: each wallet kind and whether it is ticked), and turns the
 * view's input into PaymentMethodIntents: the toolbar's navigation button is BACK, its action
 * button APPLY, the reset button RESET, a tap on a row TOGGLE_WALLET with the row's wallet.
 */
public final class PaymentMethodView extends AbstractPresenter<PresenterContract, ToolbarModel<PresenterContract>, Action, PaymentMethodIntent, LocalizationManager> {

    /** What the presenter renders on this view. */
    public enum Command {
        SHOW_WALLETS
    }

    public final PublishSubject<Object> resetClicks = PublishSubject.create();
    public final PublishSubject<WalletType> walletClicks = PublishSubject.create();

    /** The rows shown; empty until the presenter renders them. */
    public List<PromoState.Item> items = Collections.emptyList();

    public PaymentMethodView(Dependencies dependencies) {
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
    public Observable<PaymentMethodIntent> createIntentStream() {
        IntentBinder<PaymentMethodIntent.Type> binder = new IntentBinder<>(PaymentMethodIntent::new);
        binder.bindDelayed(model.navigationButton, PaymentMethodIntent.Type.BACK);
        binder.bindDelayed(model.actionButton, PaymentMethodIntent.Type.APPLY);
        binder.bindEvent(resetClicks, PaymentMethodIntent.Type.RESET);
        binder.bindWithFunction(walletClicks, PaymentMethodIntent.Type.TOGGLE_WALLET, wallet -> wallet);
        return binder.buildIntents();
    }

    /** The view's reset button was pressed. */
    public void reset() {
        resetClicks.onNext(Boolean.TRUE);
    }

    /** The view's row of the wallet was tapped. */
    public void toggle(WalletType wallet) {
        walletClicks.onNext(wallet);
    }

    @Override
    public void dispatch(Action action) {
        // Other action types are ignored.
        if (action.type == Command.SHOW_WALLETS) {
            items = ((PromoState) action.payload).items;
        }
    }
}
