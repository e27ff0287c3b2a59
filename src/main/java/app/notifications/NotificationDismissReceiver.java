package app.notifications;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.navigation2.BaseApplication;
import app.serialization.MapSerializer;
import app.session.SessionProcessor;
import app.storage.TimestampMaps;
import app.wiring.PreferencesStore;

import domain.Preferences;

import java.util.HashMap;

import platform.ContextPreferences;

/**
 * Hears that the user dismissed a notification: app.ui.NotificationCenter gives each notification
 * it shows this receiver as its delete intent, with the notification's tag. The tag joins the
 * dismissed notifications (the running session's NotificationDismissStore; with no session, the
 * store's map in the preferences, which the next session loads), so that it isn't shown again.
 */
public final class NotificationDismissReceiver extends BroadcastReceiver {
    public static final String EXTRA_TAG = "tag";

    /** The delete intent of the notification shown under the tag. */
    public static PendingIntent deleteIntent(Context context, String tag) {
        Intent intent = new Intent(context, NotificationDismissReceiver.class).putExtra(EXTRA_TAG, tag);
        return PendingIntent.getBroadcast(context, tag.hashCode(), intent,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String tag = intent.getStringExtra(EXTRA_TAG);
        SessionProcessor<?, ?> session = ((BaseApplication<?, ?>) context.getApplicationContext()).getChildComponent().processor;
        if (session != null) {
            for (Object plugin : session.listeners) {
                if (plugin instanceof NotificationDismissStore && ((NotificationDismissStore<?, ?>) plugin).clearedNotifications != null) {
                    ((NotificationDismissStore<?, ?>) plugin).dismissNotification(tag);
                    return;
                }
            }
        }
        Preferences preferences = new PreferencesStore(new ContextPreferences(context));
        HashMap cleared = TimestampMaps.load(preferences, "cleared_notifications", TimestampMaps.timeSource());
        cleared.put(tag, System.currentTimeMillis());
        preferences.putString("cleared_notifications", new MapSerializer(cleared).toString());
    }
}
