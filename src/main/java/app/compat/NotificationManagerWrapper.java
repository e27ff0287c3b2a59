package app.compat;

import android.app.NotificationManager;
import android.content.Context;

/**
 * The system notification service of a context, with cancel requests that older systems take
 * through a queue.
 */
public final class NotificationManagerWrapper {

    public final Context context;

    public final NotificationManager notificationManager;

    public NotificationManagerWrapper(Context context) {
        this.context = context;
        this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** Carries out a queued cancel request: the notification with its tag and id 0 goes away. */
    public void enqueue(CancelRequest request) {
        notificationManager.cancel(request.tag, 0);
    }

    public static final class CancelRequest {
        public final String packageName;
        public final String tag;

        public CancelRequest(String packageName, String tag) {
            this.packageName = packageName;
            this.tag = tag;
        }
    }
}
