// Stand-in for Firebase In-App Messaging Display's FirebaseInAppMessagingDisplay, the renderer:
// v is the message and w its callbacks; c(activity) "shows" the message on that activity (no view
// is drawn), keeps it as the one on screen and reports the impression.
package com.google.firebase.inappmessaging.display;

import android.app.Activity;

import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks;
import com.google.firebase.inappmessaging.model.InAppMessage;

public class FirebaseInAppMessagingDisplay {
    public InAppMessage v;
    public FirebaseInAppMessagingDisplayCallbacks w;
    public Activity shownOn;
    public InAppMessage shown;

    public void c(Activity activity) {
        if (v == null) {
            return;
        }
        shownOn = activity;
        shown = v;
        if (w != null) {
            w.impressionDetected();
        }
    }
}
