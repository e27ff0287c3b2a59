/*
 * Exercises FirebaseCloudMessagingService directly. Messages built from key/value pairs are fed to
 * onMessageReceived, and tokens to onNewToken. The test reads the notification manager's shadow,
 * the RemoteConfig fetch flag and the account on a local TaxiBackend. The token test signs in
 * through SignedInStart, then alternates idling the main looper with short sleeps until the
 * server's account holds the expected token.
 */
package com.lanviren.taxi.android.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import app.dispatch3.ConnectionManager;
import app.host.HostActivity;
import app.host.SignedInStart;
import app.module.RemoteConfig;
import backend.BackendState;
import backend.TaxiBackend;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;
import com.lanviren.taxi.android.PassengerApplication;
import com.lanviren.taxi.android.PassengerComponent;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNotificationManager;

/**
 * Push messages reach the service and go where their push_tag says (BaseApplication registers
 * the tags); the push token reaches the signed-in account on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class PushMessagesTest {
    /**
     * Builds a RemoteMessage from alternating keys and values, with "from" always set; an odd
     * number of arguments throws ArrayIndexOutOfBoundsException on the last key.
     */
    private static RemoteMessage message(String... pairs) {
        Bundle extras = new Bundle();
        extras.putString("from", "sender");
        for (int i = 0; i < pairs.length; i += 2) {
            extras.putString(pairs[i], pairs[i + 1]);
        }
        return new RemoteMessage(extras);
    }

    @Test
    public void aNotificationIsShownAndARemoteConfigUpdateStartsAFetch() {
        FirebaseCloudMessagingService service = Robolectric.buildService(FirebaseCloudMessagingService.class).create().get();
        ShadowNotificationManager notifications = Shadows.shadowOf((NotificationManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE));
        // Clears the fetch flag first, so the check after the notification shows that a plain
        // notification leaves it unset.
        RemoteConfig.needFetch.onNext(false);
        PassengerComponent component = (PassengerComponent) (Object) ((PassengerApplication) RuntimeEnvironment.getApplication()).getComponent();

        // The push_tag value "notification" becomes the notification's tag, looked up below with
        // id 0.
        service.onMessageReceived(message("push_tag", "notification", "title", "Your driver", "body", "is here"));
        assertEquals(1, notifications.size());
        Notification shown = notifications.getNotification("notification", 0);
        assertEquals("Your driver", Shadows.shadowOf(shown).getContentTitle().toString());
        assertEquals("is here", Shadows.shadowOf(shown).getContentText().toString());
        assertFalse(RemoteConfig.needFetch.getValue());

        service.onMessageReceived(message("push_tag", "remote_config_update"));
        // The app's remote config manager fetches; the stand-in's fetch fails, so the request stays.
        assertFalse(component.remoteConfig.fetched.isSuccessful());
        // One assertion covers both facts: the task has finished, and the remoteConfigNeedFetch
        // preference is still true.
        assertTrue(component.remoteConfig.fetched.isComplete() && component.preferences.getBoolean("remoteConfigNeedFetch"));
        // The remote config push posts no notification of its own, so the count stays at one.
        assertEquals(1, notifications.size());
    }

    @Test
    public void aNewTokenReachesTheSignedInAccount() throws Exception {
        PassengerApplication application = (PassengerApplication) RuntimeEnvironment.getApplication();
        BackendState state = new BackendState();
        BackendState.Account account = SignedInStart.account(state);
        try (TaxiBackend server = new TaxiBackend(TaxiBackend.registry(), state)) {
            HostActivity activity = SignedInStart.start(this, server);
            ConnectionManager connection = activity.flow.session.connectionManager;
            // Sign-in must have finished before any token can reach the account.
            assertEquals(ConnectionManager.AuthEvent.SignedIn, connection.lastAuthEvent);
            // The launch flow's push token step, after the profile is chosen, sends the installation's token.
            String installationToken = FirebaseMessaging.getInstance().getToken().getResult();
            // Each round idles 100 ms of looper time and sleeps 20 ms, for at most 300 rounds,
            // until the account holds the installation token and the connection is up.
            for (int i = 0; i < 300 && !(installationToken.equals(account.pushToken) && connection.connected); i++) {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                Thread.sleep(20);
            }
            // By then the launch flow's resume step has completed.
            assertTrue(activity.flow.resumeStep.isComplete());
            assertEquals(installationToken, account.pushToken);

            // A new token given to the service replaces it.
            Robolectric.buildService(FirebaseCloudMessagingService.class).create().get().onNewToken("push-2");
            // Up to 100 rounds for the new token to replace the installation token on the account.
            for (int i = 0; i < 100 && !"push-2".equals(account.pushToken); i++) {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                Thread.sleep(20);
            }
            assertEquals("push-2", account.pushToken);
            application.getChildComponent().release(this);
        }
    }
}
