package app.payment;

import static org.junit.Assert.assertEquals;

import app.api.Bounds;
import app.billing.PaymentMethod;
import app.host.MenuRows;
import app.host.Started;
import com.lanviren.taxi.android.presentation.onboarding.OnboardingActivity;
import com.lanviren.taxi.android.presentation.view.DocumentsActivity;
import android.view.View;
import com.lanviren.taxi.passenger.view.CustomerTransactionsActivity;
import com.lanviren.taxi.passenger.view.CustomerWalletActivity;
import com.lanviren.taxi.passenger.view.CustomerTopUpActivity;
import com.lanviren.taxi.passenger.view.CustomerTopUpMethodsActivity;
import com.lanviren.taxi.passenger.view.CustomerTopUpStatusActivity;
import com.lanviren.taxi.passenger.view.CustomerWalletTopUpActivity;
import com.lanviren.taxi.passenger.view.PassengerMainActivity;
import app.api2.PaymentType;
import app.geo.util.Pair2;
import app.host.SignedInStart;
import app.menu.MenuSection;
import backend.BackendState;
import backend.TaxiBackend;
import backend.Wallets;
import model.PaymentTransaction;
import model.TransactionCategory;
import org.robolectric.shadows.ShadowLooper;
import com.lanviren.taxi.android.PassengerApplication;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The wallet: its screens as the program builds them on the session's region presenter. */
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
    public static CustomerWalletActivity openWallet(PassengerMainActivity home) throws InterruptedException {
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
    public void aTopUpBelowTheMinimumOrOverTheLimitIsRefusedAndAGoodOneByThePickedMethodRaisesTheBalance() throws Exception {
        BackendState state = new BackendState();
        BackendState.Account account = SignedInStart.account(state);
        account.info.requirement = app.api.Requirement.OPTIONAL;
        state.wallets.add(account, 1500L, PaymentType.CREDIT, null);
        // The wallet is topped up by card or by Pix, from the passenger's linked Pix account: at
        // least 10 USD (the account as the server describes it) and at most 500 USD at once.
        Wallets.Wallet topped = state.wallets.of(account);
        topped.methods.add(PaymentMethod.BY_PIX);
        topped.sources.put(PaymentMethod.BY_PIX, new app.api.Bounds(UUID.randomUUID()));
        account.user.phone = "+5511912345678";
        // Or by MTN, from the passenger's linked MTN account, also 10 USD at least.
        topped.methods.add(PaymentMethod.BY_MTN);
        topped.sources.put(PaymentMethod.BY_MTN, new app.api.Bounds(UUID.randomUUID()));
        topped.mtnPhones.put(topped.sources.get(PaymentMethod.BY_MTN), "+233241234567");
        // By card, from the passenger's saved card, which may be charged 5 USD at least.
        app.api.CreditCardInfo card = CardPaymentTest.card(false);
        card.type = app.api.CardNetwork.VISA;
        card.minimumPaymentAmount = new app.api.Money(500L, app.api.Currency.USD);
        state.cards.of(account).add(card);
        topped.sources.put(PaymentMethod.BY_CARD, card.cardId);
        try (TaxiBackend server = new TaxiBackend(TaxiBackend.registry(), state)) {
            CustomerWalletActivity wallet = openWallet(SignedInStart.homeActivity(SignedInStart.start(this, server)));
            SignedInStart.idleUntil(() -> wallet.balances.items.size() == 1);
            // A tap on the balance asks for the method; Pix asks for the Pix account's documents
            // first, then opens the amount screen in the balance's currency.
            wallet.balances.performItemClick(null, 0, 0);
            CustomerTopUpMethodsActivity methods = Started.activity(CustomerTopUpMethodsActivity.class);
            assertEquals(3, methods.methods.getChildCount());
            methods.methods.getChildAt(1).performClick();
            DocumentsActivity documents = Started.activity(DocumentsActivity.class);
            documents.document.append("529.982.247-25");
            documents.fullName.append("Ana Souza");
            documents.email.append("ana@example.com");
            documents.next.performClick();
            CustomerTopUpActivity amount = Started.activity(CustomerTopUpActivity.class);
            refused(amount, "5", "minimum 10.00 USD");
            refused(amount, "600", "limit 500.00 USD");
            // A good amount goes on to its confirmation (Continue lets one tap through each 500 ms).
            amount.amount.setText((CharSequence) "12.50");
            SignedInStart.idleUntil(() -> {
                amount.next.performClick();
                android.content.Intent next = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
                return next != null && next.getComponent().getClassName().endsWith("CustomerWalletTopUpActivity");
            });
            CustomerWalletTopUpActivity confirmation = Started.activity(CustomerWalletTopUpActivity.class);
            confirmation.confirm.performClick();
            // The server credits the wallet from the Pix account; the top-up's status shows, and
            // the wallet shows its new balance.
            CustomerTopUpStatusActivity done = Started.activity(CustomerTopUpStatusActivity.class);
            assertEquals("12.50 USD BY_PIX", done.status.getText().toString());
            assertEquals(topped.sources.get(PaymentMethod.BY_PIX), topped.transactions.get(1).payer);
            done.close.performClick();
            SignedInStart.idleUntil(() -> "$27.50".equals(((android.widget.TextView) wallet.balances.adapter.getView(0, null, wallet.balances)).getText().toString()));
            // The top-up's screens have closed, back to the wallet.
            SignedInStart.idleUntil(() -> done.isFinishing() && confirmation.isFinishing() && amount.isFinishing() && documents.isFinishing() && methods.isFinishing());
            org.junit.Assert.assertFalse(wallet.isFinishing());
            // A card top-up below the least the card may be charged is refused too.
            wallet.balances.performItemClick(null, 0, 0);
            Started.activity(CustomerTopUpMethodsActivity.class).methods.getChildAt(0).performClick();
            refused(Started.activity(CustomerTopUpActivity.class), "3", "minimum 5.00 USD");
            // An MTN top-up below the MTN account's minimum is refused.
            wallet.balances.performItemClick(null, 0, 0);
            Started.activity(CustomerTopUpMethodsActivity.class).methods.getChildAt(2).performClick();
            refused(Started.activity(CustomerTopUpActivity.class), "5", "minimum 10.00 USD");
            application().getChildComponent().release(this);
        }
    }

    /** Continue with the amount shows the limit it breaks. */
    private static void refused(CustomerTopUpActivity amount, String typed, String error) throws InterruptedException {
        amount.amount.setText((CharSequence) typed);
        SignedInStart.idleUntil(() -> {
            amount.next.performClick();
            return error.equals(amount.errorLine.getText().toString()) && amount.errorLine.getVisibility() == View.VISIBLE;
        });
    }
}
