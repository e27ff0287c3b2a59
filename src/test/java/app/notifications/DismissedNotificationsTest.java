package app.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import app.ui.NotificationCenter;
import app.session.SessionProcessor;
import backend.BackendState;
import backend.TaxiBackend;
import com.google.firebase.messaging.RemoteMessage;
import com.lanviren.taxi.android.PassengerApplication;
import config.ServerUrls;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNotificationManager;

/** Job 33: a notification the user dismissed (its delete intent) is remembered by the session's store and not shown again. */
@RunWith(RobolectricTestRunner.class)
public class DismissedNotificationsTest {
    @Test
    public void aDismissedNotificationIsRememberedAndNotShownAgain() throws Exception {
        PassengerApplication application = (PassengerApplication) RuntimeEnvironment.getApplication();
        Shadows.shadowOf(application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        ShadowNotificationManager notifications = Shadows.shadowOf((NotificationManager)
                application.getSystemService(Context.NOTIFICATION_SERVICE));
        Bundle extras = new Bundle();
        extras.putString("tag", "order-7");
        extras.putString("title", "Your driver is here");
        try (TaxiBackend server = new TaxiBackend(TaxiBackend.registry(), new BackendState())) {
            ServerUrls.getCurrent().setUrls(new String[]{"http://127.0.0.1:" + server.start(0)});
            application.getChildComponent().acquire(this);
            // Shown as BaseApplication's "notification" listener shows it (straight, since the earlier
            // tests' applications left their listeners in the service's static registry).
            NotificationCenter.showNotification(application, new RemoteMessage(extras));
            Notification shown = notifications.getNotification("order-7", 0);
            assertNotNull(shown);

            // The user swipes it away: the system sends its delete intent.
            shown.deleteIntent.send();
            ShadowLooper.idleMainLooper();

            // Not shown again.
            NotificationCenter.showNotification(application, new RemoteMessage(extras));
            assertEquals(0, notifications.size());
            // A new session remembers it.
            application.getChildComponent().release(this);
            SessionProcessor<?, ?> session = application.getChildComponent().acquire(this);
            NotificationDismissStore<?, ?> store = null;
            for (Object plugin : session.listeners) {
                if (plugin instanceof NotificationDismissStore) store = (NotificationDismissStore<?, ?>) plugin;
            }
            assertTrue(store.clearedNotifications.containsKey("order-7"));
            application.getChildComponent().release(this);
        }
    }
}
