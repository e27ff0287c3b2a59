/*
 * Drives the saved-cards flow end to end in Robolectric against a local TaxiBackend. BackendState
 * is both the server's data and what the asserts inspect afterwards. Each server round trip is
 * awaited with SignedInStart.idleUntil before checking, because replies arrive asynchronously. The
 * helper card seeds accepted cards that all expire 12/30. The helper shown renders every row
 * through the adapter and sorts the labels, so the asserts do not depend on the order the server
 * lists cards in.
 */
package app.cards;

import static org.junit.Assert.assertEquals;

import app.api.Bounds;
import app.api.CreditCardInfo;
import app.api.CreditCardStatus;
import app.host.HostActivity;
import app.host.SignedInStart;
import app.host.Started;
import app.menu.MenuSection;
import backend.BackendState;
import backend.TaxiBackend;
import com.lanviren.taxi.android.PassengerApplication;
import android.app.Activity;
import android.content.Intent;
import com.lanviren.taxi.android.presentation.credit_card.AddCardActivity;
import com.lanviren.taxi.android.presentation.credit_card.card3DS.Card3DSecureActivity;
import com.lanviren.taxi.android.presentation.creditcards.CreditCardsActivity;
import io.card.payment.CreditCard;
import org.robolectric.Shadows;
import com.lanviren.taxi.passenger.view.PassengerMainActivity;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The saved cards: the side menu's PROFILE row, once the server has sent the account's
 * cards, opens the cards screen, which lists them; a card's delete has the server delete it; the
 * add-card form shows why the server refused a card, and, filled by a scan, saves a card that
 * passes its 3-D Secure page before it is listed.
 */
@RunWith(RobolectricTestRunner.class)
public class CardsTest {
    @Test
    public void theCardsScreenListsDeletesAndAddsTheServersCards() throws Exception {
        PassengerApplication application = (PassengerApplication) RuntimeEnvironment.getApplication();
        BackendState state = new BackendState();
        BackendState.Account account = SignedInStart.account(state);
        account.info.requirement = app.api.Requirement.OPTIONAL;
        account.location = new app.api.Location2(52.52, 13.405, 1L);
        // The two seeded cards show as "* 4242  12/30" and "* 5555  12/30" once listed.
        state.cards.of(account).add(card("4242", app.api.CardNetwork.VISA));
        state.cards.of(account).add(card("5555", app.api.CardNetwork.MASTER_CARD));
        try (TaxiBackend server = new TaxiBackend(TaxiBackend.registry(), state)) {
            HostActivity host = SignedInStart.start(this, server);
            PassengerMainActivity main = SignedInStart.homeActivity(host);
            // The PROFILE row can only be opened once the side menu has items, so the test waits
            // for them first.
            SignedInStart.idleUntil(() -> !main.main.sideMenu.items.isEmpty());
            CreditCardsActivity cards = app.host.MenuRows.open(main, MenuSection.PROFILE, CreditCardsActivity.class);
            SignedInStart.idleUntil(() -> cards.cards.getCount() == 2);
            assertEquals(List.of("* 4242  12/30", "* 5555  12/30"), shown(cards));

            ((CreditCardsActivity.Row) cards.cards.adapter.getView(0, null, cards.cards)).delete.performClick();
            // Both the server's list and the screen must drop to one card, which shows the delete
            // reached the server and not just the list.
            SignedInStart.idleUntil(() -> state.cards.of(account).size() == 1 && cards.cards.getCount() == 1);
            assertEquals(List.of("* 5555  12/30"), shown(cards));

            // Add: the scanner's result fills the form; the card asks for 3-D Secure, whose page is
            // left once the passenger is through it; the card is then accepted and listed.
            cards.add.performClick();
            AddCardActivity form = Started.activity(AddCardActivity.class);
            form.number.setText("4000000000000002");
            // Month 13 cannot be valid, so the server refuses the card and the form shows the
            // reason in its error line.
            form.expiry.setText("13/31");
            form.add.performClick();
            SignedInStart.idleUntil(() -> form.error.getText().length() > 0);
            assertEquals("The card's expiry date is not valid", form.error.getText().toString());
            // The scan result's expiry is month 6 of 2031, which the form writes as "6/31".
            Intent scanned = new Intent().putExtra("io.card.payment.scanResult", new CreditCard("4000000000003220", 6, 2031, "123", null));
            form.scan.performClick();
            // The scanner is not run; instead the form receives the scan result for the intent it
            // started, as if the scanner had returned OK.
            Shadows.shadowOf(form).receiveResult(Shadows.shadowOf(form).getNextStartedActivityForResult().intent, Activity.RESULT_OK, scanned);
            assertEquals("6/31", form.expiry.getText().toString());
            form.add.performClick();
            Card3DSecureActivity page = Started.activity(Card3DSecureActivity.class);
            // The new card is the second entry in the server's list, after the remaining 5555
            // card.
            CreditCardInfo saved = state.cards.of(account).get(1);
            assertEquals(CreditCardStatus.PROCESSING_3DS, saved.status);
            assertEquals(saved.card3dsUrl, page.page.getText().toString());
            page.close.performClick();
            // Closing the 3-D Secure page makes the list reload, so it is back to two cards with
            // the new one accepted.
            SignedInStart.idleUntil(() -> cards.cards.getCount() == 2);
            assertEquals(CreditCardStatus.ACCEPTED, saved.status);
            assertEquals(List.of("* 3220  6/31", "* 5555  12/30"), shown(cards));
            // The notice names the network and the last four digits of the added card.
            assertEquals("VISA * 3220", cards.notice.getText().toString());
            // Releases the component held for this test so the next test starts without it.
            application.getChildComponent().release(this);
        }
    }

    /**
     * Builds an accepted, non-default card with random ids. displayName holds the digits shown
     * after "* " in a row, and expireMonth "12" with expireYear "30" gives the "12/30" suffix.
     */
    private static CreditCardInfo card(String digits, app.api.CardNetwork network) {
        CreditCardInfo card = new CreditCardInfo();
        card.cardId = new Bounds(UUID.randomUUID());
        card.status = CreditCardStatus.ACCEPTED;
        card.isDefault = false;
        card.paymentGatewayId = new Bounds(UUID.randomUUID());
        card.createdAt = 1L;
        card.displayName = digits;
        card.type = network;
        card.expireMonth = "12";
        card.expireYear = "30";
        return card;
    }

    private static List<String> shown(CreditCardsActivity cards) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < cards.cards.getCount(); i++) {
            rows.add(((CreditCardsActivity.Row) cards.cards.adapter.getView(i, null, cards.cards)).label.getText().toString());
        }
        // A null comparator sorts by natural String order; "* 3220  6/31" comes before "* 5555
        // 12/30" because '3' sorts before '5'.
        rows.sort(null);
        return rows;
    }
}
