package app.ui;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.google.firebase.messaging.RemoteMessage;

import app.storage.TimestampMaps;
import app.wiring.PreferencesStore;
import platform.ContextPreferences;

import java.util.Map;

/**
 * Shows the push messages tagged "notification" (BaseApplication routes them here) in the
 * notification channel that init creates. A message's "title" and "body" are its texts; its "tag"
 * (else its push_tag) names it, with id 0, so that NotificationDismissStore can cancel it; a
 * named one that the user dismisses is remembered there (its delete intent).
 */
public final class NotificationCenter {
    public static final String DEFAULT = "default";

    public static String channelId = DEFAULT;

    private NotificationCenter() {
    }

    /** Creates the channel the notifications go to (the system keeps only one per id). */
    public static void init(Context context, String channel) {
        channelId = channel;
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(new NotificationChannel(channel, channel, NotificationManager.IMPORTANCE_DEFAULT));
        }
    }

    /** Shows the message; a message with neither title nor body, or one dismissed before, shows nothing. */
    public static void showNotification(Context context, RemoteMessage message) {
        Map<String, String> data = message.getData();
        String title = data.get("title");
        String body = data.get("body");
        if (title == null && body == null) {
            return;
        }
        String tag = data.containsKey("tag") ? data.get("tag") : data.get("push_tag");
        // A notification the user dismissed (its tag is in NotificationDismissStore's "cleared_notifications" for a day) isn't shown again.
        if (tag != null && TimestampMaps.load(new PreferencesStore(new ContextPreferences(context)), "cleared_notifications",
                TimestampMaps.timeSource()).containsKey(tag)) {
            return;
        }
        Notification.Builder builder = Build.VERSION.SDK_INT >= 26
                ? new Notification.Builder(context, channelId)
                : new Notification.Builder(context);
        builder.setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(title)
                .setContentText(body)
                .setAutoCancel(true);
        // Tapping it opens the app where the launcher starts, with the message's data (its navigation
        // info, which the launcher hands on: app.host.HostActivity).
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launch != null) {
            for (Map.Entry<String, String> entry : data.entrySet()) {
                launch.putExtra(entry.getKey(), entry.getValue());
            }
            builder.setContentIntent(PendingIntent.getActivity(context, tag != null ? tag.hashCode() : 0, launch, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
        }
        // Dismissing it remembers its tag (app.notifications.NotificationDismissReceiver).
        if (tag != null) {
            builder.setDeleteIntent(app.notifications.NotificationDismissReceiver.deleteIntent(context, tag));
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify(tag, 0, builder.build());
    }
}
