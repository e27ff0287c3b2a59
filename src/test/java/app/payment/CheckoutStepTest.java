/*
 * Checks that a signed-in account with one saved card stops the launch flow at the card step,
 * which lists that card, and that the home screen is built only after the step goes on. The test
 * seeds backend state, starts the app against the local server, catches the card step's intent,
 * and builds that activity from it.
 */
package app.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import app.host.SignedInStart;
import backend.BackendState;
import backend.TaxiBackend;
import com.lanviren.taxi.android.PassengerApplication;
import com.lanviren.taxi.android.presentation.checkout.CardStepActivity;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/**
 * The checkout step: an account that needs a payment card stops the launch flow at its card
 * step, which shows in its activity with the account's saved cards; going on from it (after its
 * input pause) lets the flow reach the home screen.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckoutStepTest {
    @Test
    public void theCardStepShowsAndGoesOnToTheHomeScreen() throws Exception {
        BackendState state = new BackendState();
        BackendState.Account account = SignedInStart.account(state);
        app.api.CreditCardInfo card = CardPaymentTest.card(false);
        card.displayName = "4471";
        card.type = app.api.CardNetwork.VISA;
        state.cards.of(account).add(card);
        try (TaxiBackend server = new TaxiBackend(TaxiBackend.registry(), state)) {
            SignedInStart.start(this, server);
            PassengerApplication application = (PassengerApplication) RuntimeEnvironment.getApplication();
            // A one-slot array lets the lambda store the intent, since a lambda can only capture
            // effectively final locals.
            Intent[] started = new Intent[1];
            SignedInStart.idleUntil(() -> {
                Intent next = Shadows.shadowOf(application).getNextStartedActivity();
                // getNextStartedActivity takes intents off a queue, so other activities' intents
                // are dropped and a match must be kept here.
                if (next != null && next.getComponent().getClassName().equals(CardStepActivity.class.getName())) {
                    started[0] = next;
                }
                return started[0] != null;
            });
            // setup() runs create, start and resume, so the step's views exist before they are
            // read.
            CardStepActivity step = Robolectric.buildActivity(CardStepActivity.class, started[0]).setup().get();
            assertEquals(View.VISIBLE, step.title.getVisibility());
            // The card rows fill in later, so this waits for exactly one row before reading it.
            SignedInStart.idleUntil(() -> step.cards.getChildCount() == 1);
            // The row text joins the network and displayName set above: VISA and 4471.
            assertEquals("VISA * 4471", ((android.widget.TextView) step.cards.getChildAt(0)).getText().toString());
            assertNull(SignedInStart.homeScreen(application));

            step.proceed.performClick();
            // Proceed disables itself at once, so a second tap is ignored.
            assertFalse(step.proceed.isEnabled());
            // Moves the main looper's clock 1000 ms ahead, past the step's input pause.
            ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
            SignedInStart.idleUntil(() -> SignedInStart.homeScreen(application) != null);
            application.getChildComponent().release(this);
        }
    }
}
