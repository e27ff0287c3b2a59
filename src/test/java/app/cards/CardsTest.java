package app.cards;

import static org.junit.Assert.assertEquals;

import app.api.Bounds;
import app.api.CreditCardInfo;
import app.api.CreditCardStatus;
import app.geo.util.Pair2;
import app.host.HostActivity;
import app.host.SignedInStart;
import app.host.Started;
import app.menu.MenuSection;
import backend.BackendState;
import backend.TaxiBackend;
import com.lanviren.taxi.android.PassengerApplication;
import com.lanviren.taxi.android.presentation.creditcards.CreditCardsActivity;
import com.lanviren.taxi.passenger.view.PassengerMainActivity;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 20, the saved cards: the side menu's PROFILE row, once the server has sent the account's
 * cards, opens the cards screen, which lists them; a card's delete has the server delete it.
 */
@RunWith(RobolectricTestRunner.class)
public class CardsTest {
    @Test
    public void theCardsScreenListsTheServersCardsAndDeletesOne() throws Exception {
        PassengerApplication application = (PassengerApplication) RuntimeEnvironment.getApplication();
        BackendState state = new BackendState();
        BackendState.Account account = SignedInStart.account(state);
        account.info.requirement = app.api.Requirement.OPTIONAL;
        account.location = new app.api.Location2(52.52, 13.405, 1L);
        state.cards.of(account).add(card("4242", app.api.CardNetwork.VISA));
        state.cards.of(account).add(card("5555", app.api.CardNetwork.MASTER_CARD));
        try (TaxiBackend server = new TaxiBackend(TaxiBackend.registry(), state)) {
            HostActivity host = SignedInStart.start(this, server);
            PassengerMainActivity main = SignedInStart.homeActivity(host);
            SignedInStart.idleUntil(() -> main.main.sideMenu.clickListener != null);
            main.main.sideMenu.clickListener.accept(new Pair2<>(MenuSection.PROFILE, null));
            CreditCardsActivity cards = Started.activity(CreditCardsActivity.class);
            SignedInStart.idleUntil(() -> cards.cards.getCount() == 2);
            assertEquals(List.of("* 4242  12/30", "* 5555  12/30"), shown(cards));

            ((CreditCardsActivity.Row) cards.cards.adapter.getView(0, null, cards.cards)).delete.performClick();
            SignedInStart.idleUntil(() -> state.cards.of(account).size() == 1 && cards.cards.getCount() == 1);
            assertEquals(List.of("* 5555  12/30"), shown(cards));
            application.getChildComponent().release(this);
        }
    }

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
        rows.sort(null);
        return rows;
    }
}
