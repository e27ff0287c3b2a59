/*
 * Starts the signed-in app against TaxiBackend and posts a push with a tag and title. It checks,
 * through Robolectric's notification shadow, that the notification is shown under that tag with id
 * 0. It then fires the notification's delete intent, posts the same push again, and expects no
 * notification. Last, it releases and reacquires the child component's session and finds a
 * NotificationDismissStore among the session's listeners that holds the tag.
 */
package app.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import app.host.Push;
import app.host.SignedInStart;
import app.session.SessionProcessor;
import backend.BackendState;
import backend.TaxiBackend;
import com.lanviren.taxi.android.PassengerApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNotificationManager;

/** A push's notification (from the launcher's start, as the messaging service shows it) that the user dismissed (its delete intent) is remembered by the session's store and not shown again. */
@RunWith(RobolectricTestRunner.class)
public class DismissedNotificationsTest {
    @Test
    public void aDismissedNotificationIsRememberedAndNotShownAgain() throws Exception {
        PassengerApplication application = (PassengerApplication) RuntimeEnvironment.getApplication();
        ShadowNotificationManager notifications = Shadows.shadowOf((NotificationManager)
                application.getSystemService(Context.NOTIFICATION_SERVICE));
        // "order-7" is the key for both the notification lookup and the store's entry.
        Bundle extras = new Bundle();
        extras.putString("tag", "order-7");
        extras.putString("title", "Your driver is here");
        BackendState state = new BackendState();
        SignedInStart.account(state).info.requirement = app.api.Requirement.OPTIONAL;
        try (TaxiBackend server = new TaxiBackend(TaxiBackend.registry(), state)) {
            SignedInStart.start(this, server);
            Push.arrive(extras);
            Notification shown = notifications.getNotification("order-7", 0);
            assertNotNull(shown);

            // The user swipes it away: the system sends its delete intent.
            shown.deleteIntent.send();
            // The delete intent is handled on the main looper; idling runs it before the second
            // push arrives.
            ShadowLooper.idleMainLooper();

            // Not shown again.
            Push.arrive(extras);
            // A size of 0 means neither the first notification nor a new one for the repeated push
            // is present.
            assertEquals(0, notifications.size());
            // A new session remembers it.
            application.getChildComponent().release(this);
            SessionProcessor<?, ?> session = application.getChildComponent().acquire(this);
            NotificationDismissStore<?, ?> store = null;
            // The loop keeps the last listener that is a store; if there is none, store stays null
            // and the assertion below throws NullPointerException.
            for (Object plugin : session.listeners) {
                if (plugin instanceof NotificationDismissStore) store = (NotificationDismissStore<?, ?>) plugin;
            }
            assertTrue(store.clearedNotifications.containsKey("order-7"));
            // Released again so that the component is not left held by this test.
            application.getChildComponent().release(this);
        }
    }
}
