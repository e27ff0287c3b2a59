package com.lanviren.taxi.android.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import app.module.RemoteConfig;
import com.google.firebase.messaging.RemoteMessage;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNotificationManager;

/** Job 3: push messages reach the service and go where their push_tag says (BaseApplication registers the tags). */
@RunWith(RobolectricTestRunner.class)
public class PushMessagesTest {
    private static RemoteMessage message(String... pairs) {
        Bundle extras = new Bundle();
        extras.putString("from", "sender");
        for (int i = 0; i < pairs.length; i += 2) {
            extras.putString(pairs[i], pairs[i + 1]);
        }
        return new RemoteMessage(extras);
    }

    @Test
    public void aNotificationIsShownAndARemoteConfigUpdateAsksForAFetch() {
        FirebaseCloudMessagingService service = Robolectric.buildService(FirebaseCloudMessagingService.class).create().get();
        ShadowNotificationManager notifications = Shadows.shadowOf((NotificationManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE));
        RemoteConfig.needFetch.onNext(false);

        service.onMessageReceived(message("push_tag", "notification", "title", "Your driver", "body", "is here"));
        assertEquals(1, notifications.size());
        Notification shown = notifications.getNotification("notification", 0);
        assertEquals("Your driver", Shadows.shadowOf(shown).getContentTitle().toString());
        assertEquals("is here", Shadows.shadowOf(shown).getContentText().toString());
        assertFalse(RemoteConfig.needFetch.getValue());

        service.onMessageReceived(message("push_tag", "remote_config_update"));
        assertTrue(RemoteConfig.needFetch.getValue());
        assertEquals(1, notifications.size());
    }
}
