package app.tracking;

import android.net.Uri;

/** Told of the link (an activity's result) that opened or returned to the app; null when there was none. */
public interface LinkTracker {
    void track(Uri link);
}
