// Stand-in for Firebase In-App Messaging's FirebaseInAppMessagingDisplayCallbacks: what a display
// reports back about a message; here only that it was shown.
package com.google.firebase.inappmessaging;

public interface FirebaseInAppMessagingDisplayCallbacks {
    void impressionDetected();
}
