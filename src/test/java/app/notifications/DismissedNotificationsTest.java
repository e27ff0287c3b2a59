package app.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import app.net.TimeSyncer;
import app.order.OrderRepository;
import app.ui.NotificationCenter;
import app.session.SessionProcessor;
import backend.BackendState;
import backend.TaxiBackend;
import com.google.firebase.messaging.RemoteMessage;
import com.lanviren.taxi.android.PassengerApplication;
import com.lanviren.taxi.android.service.FirebaseCloudMessagingService;
import config.ServerUrls;
import dismiss.DismissCallback;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNotificationManager;
import time.TimeSource;

/** Job 33: a notification the user dismissed is remembered by the session's store and not shown again. */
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
        FirebaseCloudMessagingService service = Robolectric.buildService(FirebaseCloudMessagingService.class).create().get();
        try (TaxiBackend server = new TaxiBackend(TaxiBackend.registry(), new BackendState())) {
            ServerUrls.getCurrent().setUrls(new String[]{"http://127.0.0.1:" + server.start(0)});
            SessionProcessor session = application.getChildComponent().acquire(this);
            NotificationDismissStore store = null;
            for (Object plugin : session.listeners) {
                if (plugin instanceof NotificationDismissStore) store = (NotificationDismissStore) plugin;
            }
            assertNotNull(store);
            service.onMessageReceived(new RemoteMessage(extras));
            assertNotNull(notifications.getNotification("order-7", 0));

            // The order's wrapper is cleared: the notification tied to it is dismissed.
            OrderRepository order = new OrderRepository(new TimeSource(new TimeSyncer()), null);
            order.callback = new DismissCallback(store, "order-7", order);
            order.clear();
            assertEquals(0, notifications.size());

            // Shown again as BaseApplication's "notification" listener shows it (straight, since the
            // earlier tests' applications left their listeners in the service's static registry).
            NotificationCenter.showNotification(application, new RemoteMessage(extras));
            assertEquals(0, notifications.size());
            // A new session remembers it.
            application.getChildComponent().release(this);
            session = application.getChildComponent().acquire(this);
            for (Object plugin : session.listeners) {
                if (plugin instanceof NotificationDismissStore) store = (NotificationDismissStore) plugin;
            }
            assertTrue(store.clearedNotifications.containsKey("order-7"));
            application.getChildComponent().release(this);
        }
    }
}
