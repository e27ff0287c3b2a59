/*
 * Drives the feedback flow on a signed-in app against a local TaxiBackend: it opens the topics
 * list from the side menu, picks a topic, types a comment and sends it. It then polls the
 * backend's account state until the feedback arrives. The test ends by waiting until the detail
 * screen's controller is gone from the home screen's actor context, then releases the child
 * component held for this test object.
 */
package app.topics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.api.FeedbackTopic;
import app.host.HostActivity;
import app.host.MenuRows;
import app.host.Started;
import app.host.SignedInStart;
import app.menu.MenuSection;
import backend.BackendState;
import backend.TaxiBackend;
import com.lanviren.taxi.android.PassengerApplication;
import com.lanviren.taxi.android.presentation.view.FeedbackDetailsActivity;
import com.lanviren.taxi.android.presentation.view.FeedbackTopicsActivity;
import com.lanviren.taxi.passenger.view.PassengerMainActivity;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The side menu's FEEDBACK row opens the feedback topics; a topic tapped opens its detail
 * comment, whose send is enabled once a comment is typed and sends the topic and the comment to
 * the server, which keeps it; the detail screen then leaves.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
    @Test
    public void aTopicsCommentIsSentToTheServer() throws Exception {
        PassengerApplication application = (PassengerApplication) RuntimeEnvironment.getApplication();
        BackendState state = new BackendState();
        BackendState.Account account = SignedInStart.account(state);
        // The account is given the OPTIONAL requirement before the server starts, so the backend
        // state is complete when sign-in runs.
        account.info.requirement = app.api.Requirement.OPTIONAL;
        try (TaxiBackend server = new TaxiBackend(TaxiBackend.registry(), state)) {
            HostActivity host = SignedInStart.start(this, server);
            PassengerMainActivity main = SignedInStart.homeActivity(host);
            FeedbackTopicsActivity topics = MenuRows.open(main, MenuSection.FEEDBACK, FeedbackTopicsActivity.class);
            // The list shows every FeedbackTopic constant, in declaration order.
            assertEquals(Arrays.asList(FeedbackTopic.values()), topics.topics.items);

            // Position 1 is the second topic; the assertion below expects it to be BUG.
            topics.topics.performItemClick(null, 1, 1);
            FeedbackDetailsActivity detail = Started.activity(FeedbackDetailsActivity.class);
            // Send stays disabled while the comment is empty.
            assertFalse(detail.send.isEnabled());
            detail.comment.setText("The app froze on the map");
            // Runs the pending main-looper work so the comment change can reach the button state
            // before it is checked.
            ShadowLooper.idleMainLooper();
            assertTrue(detail.send.isEnabled());
            detail.send.performClick();
            // Sending goes over the network to the local server, so the test polls the account
            // until the entry is stored.
            SignedInStart.idleUntil(() -> !account.feedback.isEmpty());
            assertEquals(FeedbackTopic.BUG, account.feedback.get(0).topic);
            assertEquals("The app froze on the map", account.feedback.get(0).text);
            app.actors.ActorContext screens = SignedInStart.homeScreen(application).bookingHelper.interactor.actorContext;
            // The detail screen leaving shows up as its controllerId no longer resolving to a
            // screen.
            SignedInStart.idleUntil(() -> screens.screen(detail.controllerId) == null);
            // Runs inside the try block, so the component is released before the server closes.
            application.getChildComponent().release(this);
        }
    }
}
