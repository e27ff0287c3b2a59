// Stand-in for Firebase Messaging's FcmBroadcastProcessor: its fallback that hands a push intent
// to the app's messaging service when the service could not be started from the background.
// Firebase binds to the service for that; this stand-in's FirebaseMessagingService takes its
// intents through startService, so the intent is started again, and the task carries -1 when the
// service took it, 404 when no service handles it.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.Intent;
import tasks.PendingTask;

public final class FcmBroadcastProcessor {
    private FcmBroadcastProcessor() {
    }

    public static PendingTask<Integer> bindToMessagingService(Context context, Intent intent) {
        PendingTask<Integer> task = new PendingTask<>();
        try {
            task.setResult(context.startService(intent) != null ? -1 : 404);
        } catch (IllegalStateException | SecurityException e) {
            task.setException(e);
        }
        return task;
    }
}
