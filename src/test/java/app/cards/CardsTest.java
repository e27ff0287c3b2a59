package app.cards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.api.Bounds;
import app.cards.ui.CardsPresenter;
import app.host.HostActivity;
import app.screen.RegionPresenter;
import app.api.CreditCardStatus;
import app.cards.state.CardsStateMachine;
import app.payment2.CardDisplay;
import cardrows.CardsScreen;
import gateway.PaymentMethodInfo;
import app.cache.CardRepository;
import repository.RouteRepository;
import com.lanviren.taxi.android.PassengerApplication;
import com.lanviren.taxi.android.PassengerComponent;
import flow.RequestSupplier;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import work.WorkRequest;

/** Job 20, the saved cards: the card list that the trip payment screen opens (RequestSupplier 5), over the session. */
@RunWith(RobolectricTestRunner.class)
public class CardsTest {
    @Test
    public void theCardListShowsTheSavedCards() {
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        PassengerApplication application = (PassengerApplication) RuntimeEnvironment.getApplication();
        RegionPresenter region = ((PassengerComponent) application.getComponent()).getSession();
        List<Bounds> accepted = Collections.singletonList(new Bounds(UUID.randomUUID()));

        CardsPresenter<?, ?> screen = (CardsPresenter<?, ?>) new RequestSupplier(5, region, new WorkRequest(accepted, Collections.emptyList())).get();
        screen.bindViews(host.flow.getComponent().flowModule.dependencies.get());
        screen.onEnter();
        CardsStateMachine.Model model = ((CardsStateMachine) screen.view).model;
        // No card saved yet: the list is empty, with the hint on how to add one; adding is offered.
        assertTrue(model.cardList.items.value.isEmpty());
        assertTrue(model.footerText.visible.value);
        assertTrue(model.toolbarButton.visible.value);

        // A card comes into the session's card cache (as the server's card events put it there).
        PaymentMethodInfo saved = new PaymentMethodInfo();
        saved.id = accepted.get(0);
        saved.lastDigits = "4242";
        saved.status = CreditCardStatus.ACCEPTED;
        saved.enabled = true;
        ((CardRepository) ((RouteRepository) screen.cardInteractor.repository).cache).update(new CardDisplay(saved)).blockingAwait();
        List<CardsScreen.CardRow> rows = model.cardList.items.value;
        assertEquals(1, rows.size());
        assertEquals("_4242", rows.get(0).description);
        assertTrue(rows.get(0).matched);
        assertFalse(model.footerText.visible.value);

        // The server's reset for the card's key drops it from the cache again.
        RouteRepository cards = (RouteRepository) screen.cardInteractor.repository;
        ((flow.Actions) cards.dataSource).resetEvents().onNext(accepted.get(0));
        assertNull(((CardRepository) cards.cache).getItem(accepted.get(0)));
        assertTrue(((CardRepository) cards.cache).getActiveItems().isEmpty());
    }
}
