// Stand-in for Firebase In-App Messaging's FirebaseInAppMessaging, the component its registrar
// makes. No campaigns are fetched from Firebase here: display is the display component the app
// set (null while none is set), the one a triggered message is handed to.
package com.google.firebase.inappmessaging;

public final class FirebaseInAppMessaging {
    public FirebaseInAppMessagingDisplay display;

    public void setMessageDisplayComponent(FirebaseInAppMessagingDisplay messageDisplay) {
        display = messageDisplay;
    }

    public void clearDisplayListener() {
        display = null;
    }
}
