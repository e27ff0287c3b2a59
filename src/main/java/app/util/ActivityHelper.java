package app.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

/** Starting other apps' activities (the system settings, links) from the app's screens. */
public final class ActivityHelper {
    private ActivityHelper() {
    }

    /** Starts the intent; when no installed app handles it, shows the message instead. */
    public static void startOrToast(Context context, Intent intent, int messageRes) {
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, messageRes, Toast.LENGTH_SHORT).show();
        }
    }
}
