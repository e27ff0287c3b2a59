package app.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertSame;

import app.host.HostActivity;
import app.api.Bounds;
import app.api.Currency;
import app.api.Money;
import app.billing.PaymentMethod;
import app.intents.TopUpIntent;
import app.model.ModelHolder;
import app.screen.TopUpTask;
import app.topup.TopUpViewModel;
import app.view.WalletView;
import app.viewstate.PaymentInfoState;
import app.viewstate.TopUpModel;
import viewstate.PaymentInfoView;
import app.host.MenuRows;
import app.host.Started;
import com.lanviren.taxi.android.presentation.onboarding.OnboardingActivity;
import android.view.View;
import com.lanviren.taxi.passenger.view.CustomerTransactionsActivity;
import com.lanviren.taxi.passenger.view.CustomerWalletActivity;
import com.lanviren.taxi.passenger.view.PassengerMainActivity;
import app.api2.PaymentType;
import app.geo.util.Pair2;
import app.host.SignedInStart;
import app.menu.MenuSection;
import app.menu.MenuViewModel;
import app.order.OrderState;
import app.state.WalletState;
import app.wallet.WalletIntent;
import backend.BackendState;
import backend.TaxiBackend;
import backend.Wallets;
import app.screen.PaymentCallback;
import java.util.Optional;
import model.PaymentTransaction;
import model.TransactionCategory;
import org.robolectric.shadows.ShadowLooper;
import app.payment3.PaymentCategory;
import app.screen.RegionPresenter;
import app.transactions.TransactionsModel;
import app.transactions.TransactionsPresenter;
import com.lanviren.taxi.android.PassengerApplication;
import com.lanviren.taxi.android.PassengerComponent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 22, the wallet: its screens as the program builds them on the session's region presenter. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    @Test
    public void theWalletsHistoryListsTheServersTransactionsOfTheChosenKind() throws Exception {
        BackendState state = new BackendState();
        BackendState.Account account = SignedInStart.account(state);
        account.info.requirement = app.api.Requirement.OPTIONAL;
        // What the server was told before: a top-up of the account's wallet, then a cancellation fee.
        long topUpTime = state.wallets.add(account, 1500L, PaymentType.CREDIT, null).timestamp;
        PaymentTransaction fee = state.wallets.add(account, 300L, PaymentType.DEBIT, null);
        fee.category = TransactionCategory.ORDER_CANCEL_FEE;
        fee.timestamp = topUpTime + 1000L;
        try (TaxiBackend server = new TaxiBackend(TaxiBackend.registry(), state)) {
            // The home screen shows the wallet's balance as the server sent it.
            PassengerMainActivity home = SignedInStart.homeActivity(SignedInStart.start(this, server));
            SignedInStart.idleUntil(() -> home.main.balance.getVisibility() == View.VISIBLE);
            assertEquals("$12.00", home.main.balance.getText().toString());
            CustomerWalletActivity wallet = openWallet(home);

            // The wallet the server sent is chosen: it shows its balance, and its rows offer its history, which opens in its activity.
            SignedInStart.idleUntil(() -> wallet.rows.items.size() == 2 && wallet.balances.items.size() == 1);
            assertEquals("$12.00", ((android.widget.TextView) wallet.balances.adapter.getView(0, null, wallet.balances)).getText().toString());
            wallet.rows.performItemClick(null, 1, 1);
            CustomerTransactionsActivity history = Started.activity(CustomerTransactionsActivity.class);

            // It asks the server for the wallet's transactions and lists them under their month, newest first.
            SignedInStart.idleUntil(() -> history.sections.rows.size() == 2);
            assertEquals(Arrays.asList(300L, 1500L), shownAmounts(history));
            assertEquals(4, history.filters.getChildCount());
            history.filters.getChildAt(3).performClick();
            assertEquals(Collections.singletonList(300L), shownAmounts(history));
            history.filters.getChildAt(1).performClick();
            assertEquals(Collections.singletonList(1500L), shownAmounts(history));
            history.filters.getChildAt(2).performClick();
            assertEquals(Collections.emptyList(), shownAmounts(history));
            // No payment was made: no section, but the wallet has transactions, so the filters stay.
            assertEquals(View.VISIBLE, history.filters.getVisibility());
            application().getChildComponent().release(this);
        }
    }

    /**
     * The home screen's side menu WALLET row (shown once the wallets are known) opens the wallet
     * screen in its activity; the first time, its onboarding shows first and is closed.
     */
    static CustomerWalletActivity openWallet(PassengerMainActivity home) throws InterruptedException {
        SignedInStart.idleUntil(() -> home.main.sideMenu.items.stream().anyMatch(row -> ((Pair2<?, ?>) row).first == MenuSection.WALLET));
        MenuRows.tap(home, MenuSection.WALLET);
        Started.activity(OnboardingActivity.class).close.performClick();
        return Started.activity(CustomerWalletActivity.class);
    }

    private static PassengerApplication application() {
        return (PassengerApplication) RuntimeEnvironment.getApplication();
    }

    /** The amounts of the transactions that the history shows. */
    private static List<Long> shownAmounts(CustomerTransactionsActivity history) {
        ShadowLooper.idleMainLooper();
        List<Long> amounts = new ArrayList<>();
        for (CustomerTransactionsActivity.TransactionRow row : history.sections.rows) {
            assertEquals(row.item.amountText, row.getText().toString());
            amounts.add(row.item.transaction.amount.amount);
        }
        return amounts;
    }

    @Test
    public void aTopUpWithinItsLimitsOpensItsConfirmationForTheEnteredAmount() {
        PassengerApplication application = (PassengerApplication) RuntimeEnvironment.getApplication();
        PassengerComponent component = (PassengerComponent) application.getComponent();
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        RegionPresenter region = component.getSession();
        ModelHolder topUp = new ModelHolder();
        topUp.region = "US";
        topUp.topUpMethod = PaymentMethod.BY_MTN;
        // The account's mobile money account in the region's currency, which the amount screen loads on entering.
        topUp.track = new ModelHolder.PaymentSources();
        topUp.track.sources.put(new Pair2<>(PaymentMethod.BY_MTN, Currency.USD), Collections.singletonList(new Bounds(UUID.randomUUID())));

        // The wallet's top-up by mobile money opens the amount screen (TopUpTask 0).
        // Its fee follows the region's settings (none saved yet: no fee).
        region.request(this, new TopUpTask(region, topUp, 0), new PaymentCallback(region, 22)).subscribe();
        TopUpPresenter amount = (TopUpPresenter) region.actorContext.screen(region.actorContext.lastNumber);
        // The screens it opens go through the region that opened it.
        assertSame(region, amount.paymentRepository);
        amount.minAmount = new Money(500L, Currency.USD);
        amount.maxAmount = new Money(10000L, Currency.USD);

        amount.handleAction(new TopUpIntent(TopUpIntent.Type.AMOUNT_CHANGED, 4.99));
        amount.handleAction(new TopUpIntent(TopUpIntent.Type.CONTINUE, null));
        TopUpViewModel amountView = (TopUpViewModel) amount.view;
        assertEquals(TopUpModel.Event.SHOW_ERROR_MINIMAL_VALUE, amountView.error);
        assertEquals(amount.minAmount, amountView.errorLimit);
        assertEquals(1, region.actorContext.screens.size());

        amount.handleAction(new TopUpIntent(TopUpIntent.Type.AMOUNT_CHANGED, 12.5));
        assertTrue(amountView.continueEnabled);
        amount.handleAction(new TopUpIntent(TopUpIntent.Type.CONTINUE, null));
        assertEquals(2, region.actorContext.screens.size());
        WalletTopUpPresenter confirm = (WalletTopUpPresenter) region.actorContext.screen(region.actorContext.lastNumber);
        assertEquals(1250L, confirm.wallet.amount.longValue());
        assertEquals(Currency.USD, confirm.wallet.currency);
        assertEquals(topUp, confirm.topUpParams);

        // Entered, the confirmation shows what will be paid: the amount, with no fee in the region.
        WalletView confirmView = (WalletView) confirm.view;
        assertSame(region, confirm.interactor);
        assertEquals(Boolean.TRUE, confirmView.shown(PaymentInfoState.Event.ENABLE_CONFIRM));
        PaymentInfoView.Data shown = (PaymentInfoView.Data) confirmView.shown(PaymentInfoView.Event.SHOW_PAYMENT_INFO);
        assertEquals(confirm.wallet, shown.tripPrice);
        assertEquals(null, shown.extraCharge);
    }
}
