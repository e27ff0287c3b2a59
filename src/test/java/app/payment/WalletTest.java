package app.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.api.Bounds;
import app.host.HostActivity;
import app.api.Currency;
import app.api.Money;
import app.billing.PaymentMethod;
import app.holders.TransactionSourceHolder;
import app.intents.TopUpIntent;
import app.matching.MatchRepository;
import app.model.ModelHolder;
import app.mvp.Action;
import app.navigation.WalletPaymentResolver;
import app.presenter.BasePresenter;
import app.screen.TopUpTask;
import app.view.WalletView;
import app.viewstate.PaymentInfoState;
import app.viewstate.TopUpModel;
import viewstate.PaymentInfoView;
import app.intents.FilterIntent;
import app.ledger.TransactionLookup;
import app.payment3.PaymentCategory;
import app.payment3.PaymentOrder;
import app.screen.RegionFunctions;
import app.screen.RegionPresenter;
import app.transactions.TransactionsModel;
import app.transactions.TransactionsPresenter;
import com.lanviren.taxi.android.PassengerApplication;
import com.lanviren.taxi.android.PassengerComponent;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 22, the wallet: its screens as the program builds them on the session's region presenter. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    /** The wallet's transactions of one account, all in one month, as the lookup hands them on. */
    static final class Transactions implements TransactionLookup {
        final List<PaymentOrder> orders;
        final List<PaymentCategory> asked = new ArrayList<>();
        final List<Bounds> refreshed = new ArrayList<>();

        Transactions(List<PaymentOrder> orders) {
            this.orders = orders;
        }

        @Override
        public Completable refresh(Bounds user) {
            return Completable.fromAction(() -> refreshed.add(user));
        }

        @Override
        public Observable<Map<Long, List<PaymentOrder>>> filterBy(Bounds user, PaymentCategory category) {
            asked.add(category);
            Map<Long, List<PaymentOrder>> byMonth = new TreeMap<>();
            for (PaymentOrder order : orders) {
                if (category == PaymentCategory.ANY || order.category == category) {
                    byMonth.computeIfAbsent(0L, month -> new ArrayList<>()).add(order);
                }
            }
            return Observable.just(byMonth);
        }
    }

    @Test
    public void theHistoryShowsTheChosenCategorysTransactionsAndKeepsTheFiltersWhileItHasNone() {
        PassengerApplication application = (PassengerApplication) RuntimeEnvironment.getApplication();
        PassengerComponent component = (PassengerComponent) application.getComponent();
        RegionPresenter region = component.getSession();
        // The launcher runs, and its flow holds the session the screens share.
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        Bounds wallet = new Bounds(UUID.randomUUID());
        Currency currency = Currency.values()[0];
        PaymentOrder topUp = new PaymentOrder(wallet, new Money(1500L, currency), null, PaymentCategory.TOP_UP, null, 1L, "top-up");
        Transactions transactions = new Transactions(Collections.singletonList(topUp));

        // The wallet screen's history tab opens the history through RegionFunctions 1.
        FilterPresenter history = (FilterPresenter) new RegionFunctions(region, wallet, 1).get();
        // What its bindDependencies takes (nothing in the program builds the wallet's InjectionContext yet).
        history.view = new TransactionsPresenter(host.flow.getComponent().flowModule.dependencies.get());
        history.transactionRepository = new TransactionSourceHolder(17, transactions);
        history.paymentRepository = region;
        history.onEnter();

        TransactionsModel model = (TransactionsModel) history.view.model;
        List<?> filters = model.transactionList.items.value;
        assertEquals(4, filters.size());
        assertTrue(((TransactionsPresenter.FilterItem) filters.get(0)).selected);
        assertEquals(1, ((List<?>) model.sectionList.sections.value).size());

        history.handleAction(new FilterIntent(FilterIntent.Type.SELECT_FILTER, PaymentCategory.FINE));
        assertEquals(Arrays.asList(PaymentCategory.ANY, PaymentCategory.ANY, PaymentCategory.FINE, PaymentCategory.ANY), transactions.asked);
        assertTrue(((TransactionsPresenter.FilterItem) model.transactionList.items.value.get(3)).selected);
        // No fine was paid: no section, but the account has transactions, so the filters stay.
        assertEquals(0, ((List<?>) model.sectionList.sections.value).size());
        assertEquals(Boolean.TRUE, model.transactionList.visible.value);
        assertFalse(model.loadingState.visible.value);

        // A pull to refresh reloads the wallet's transactions, with progress shown meanwhile.
        List<Boolean> progress = new ArrayList<>();
        model.progress.visible.listener = progress::add;
        history.handleAction(new FilterIntent(FilterIntent.Type.REFRESH, null));
        assertEquals(Collections.singletonList(wallet), transactions.refreshed);
        assertEquals(Arrays.asList(true, false), progress);
    }

    @Test
    public void aTopUpWithinItsLimitsOpensItsConfirmationForTheEnteredAmount() {
        PassengerApplication application = (PassengerApplication) RuntimeEnvironment.getApplication();
        PassengerComponent component = (PassengerComponent) application.getComponent();
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        RegionPresenter region = component.getSession();
        ModelHolder topUp = new ModelHolder();
        topUp.region = "US";
        topUp.topUpType = PaymentMethod.BY_MTN;
        topUp.topUpMethod = PaymentMethod.BY_MTN;

        // The wallet's top-up by mobile money opens the amount screen (TopUpTask 0).
        TopUpPresenter amount = (TopUpPresenter) new TopUpTask(region, topUp, 0).get();
        // What its bindDependencies takes (nothing in the program builds the wallet's InjectionContext yet).
        amount.paymentRepository = region;
        // Its fee follows the region's settings (none saved yet: no fee).
        amount.pricingUseCase = new WalletPaymentResolver(null, null, new MatchRepository(null, component.getRegionProvider()), null, null, null, null);
        amount.minAmount = new Money(500L, Currency.USD);
        amount.maxAmount = new Money(10000L, Currency.USD);

        amount.handleAction(new TopUpIntent(TopUpIntent.Type.AMOUNT_CHANGED, 4.99));
        amount.handleAction(new TopUpIntent(TopUpIntent.Type.CONTINUE, null));
        assertEquals(amount.minAmount, last(amount, TopUpModel.Event.SHOW_ERROR_MINIMAL_VALUE));
        assertTrue(region.actorContext.screens.isEmpty());

        amount.handleAction(new TopUpIntent(TopUpIntent.Type.AMOUNT_CHANGED, 12.5));
        assertEquals(Boolean.TRUE, last(amount, TopUpModel.Event.ENABLE_CONTINUE));
        amount.handleAction(new TopUpIntent(TopUpIntent.Type.CONTINUE, null));
        assertEquals(1, region.actorContext.screens.size());
        WalletTopUpPresenter confirm = (WalletTopUpPresenter) region.actorContext.screens.values().iterator().next();
        assertEquals(1250L, confirm.wallet.amount.longValue());
        assertEquals(Currency.USD, confirm.wallet.currency);
        assertEquals(topUp, confirm.topUpParams);

        // Entered, the confirmation shows what will be paid: the amount, with no fee in the region.
        WalletView confirmView = new WalletView(host.flow.getComponent().flowModule.dependencies.get());
        confirm.view = confirmView;
        confirm.topUpUseCase = amount.pricingUseCase;
        confirm.interactor = region;
        confirm.onEnter();
        assertEquals(Boolean.TRUE, confirmView.shown(PaymentInfoState.Event.ENABLE_CONFIRM));
        PaymentInfoView.Data shown = (PaymentInfoView.Data) confirmView.shown(PaymentInfoView.Event.SHOW_PAYMENT_INFO);
        assertEquals(confirm.wallet, shown.tripPrice);
        assertEquals(null, shown.extraCharge);
    }

    /** The payload of the last state of the type that the screen sent its view. */
    private static Object last(BasePresenter<?> screen, Enum<?> type) {
        Object payload = null;
        for (Action state : screen.pendingStates) {
            if (state.type == type) {
                payload = state.payload;
            }
        }
        return payload;
    }
}
