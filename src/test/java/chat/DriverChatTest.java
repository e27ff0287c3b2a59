/*
 * Drives the chat against a local TaxiBackend. Before the server starts, the BackendState is
 * seeded with a signed-in account and one trip. The app then starts signed in, and the chat is
 * reached through the trip summary's chat button. Assertions read both the chat screen's views and
 * the server's stored chats, so they show that the message made the round trip.
 */
package chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import app.api.Bounds;
import app.host.SignedInStart;
import app.host.Started;
import app.host.Summary;
import app.order.OrderState;
import backend.BackendState;
import backend.TaxiBackend;
import checkout.PaymentCardView;
import com.lanviren.taxi.android.PassengerApplication;
import com.lanviren.taxi.android.presentation.chat.ChatActivity;
import com.lanviren.taxi.passenger.view.PassengerTripTotalActivity;
import java.util.UUID;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * From the trip's summary the chat with the driver opens; a typed message goes to the
 * driver and shows, the driver's answer shows under it, and the open chat has nothing unread;
 * opened again, the chat shows the earlier messages.
 */
@RunWith(RobolectricTestRunner.class)
public class DriverChatTest {
    @Test
    public void aMessageGoesToTheDriverAndTheAnswerShows() throws Exception {
        PassengerApplication application = (PassengerApplication) RuntimeEnvironment.getApplication();
        BackendState state = new BackendState();
        BackendState.Account account = SignedInStart.account(state);
        Bounds id = new Bounds(UUID.randomUUID());
        // The trip's id is also the chat's key, both on the server (state.chats) and in the
        // message store.
        state.orders.of(account).add(app.payment.CardPaymentTest.trip(id, null));
        state.dispatch.tickMillis = 50L;
        try (TaxiBackend server = new TaxiBackend(TaxiBackend.registry(), state)) {
            SignedInStart.start(this, server);
            PassengerTripTotalActivity summary = Summary.of(PaymentCardView.class);
            summary.chat.performClick();
            ChatActivity chat = Started.activity(ChatActivity.class);

            chat.input.setText("I am at the gate");
            chat.send.performClick();
            // Waits until the driver's reply appears; the reply echoes the sent text after "Got
            // it: ".
            SignedInStart.idleUntil(() -> chat.messages.getText().toString().contains("Driver: Got it: I am at the gate"));
            assertEquals("I am at the gate\nDriver: Got it: I am at the gate", chat.messages.getText().toString());
            // Sending also clears the input field.
            assertEquals("", chat.input.getText().toString());
            assertEquals("I am at the gate", state.chats.get(id).get(0).text);
            // With the chat open, the message store's unread flag for this trip reads false.
            assertFalse(((OrderState) application.getChildComponent().processor.actor).messageStore.findSubject(id).getValue());

            // Closed and opened again, the chat shows the earlier messages.
            chat.finish();
            // Reopening goes through the same summary button, and the new chat activity must load
            // the history itself.
            summary.chat.performClick();
            ChatActivity reopened = Started.activity(ChatActivity.class);
            SignedInStart.idleUntil(() -> reopened.messages.getText().length() > 0);
            assertEquals("I am at the gate\nDriver: Got it: I am at the gate", reopened.messages.getText().toString());
            // Releases the child component held for this test before the server closes.
            application.getChildComponent().release(this);
        }
    }
}
