// Stand-in for Firebase In-App Messaging's FirebaseInAppMessagingDisplay: what shows a message
// that a campaign triggers.
package com.google.firebase.inappmessaging;

import com.google.firebase.inappmessaging.model.InAppMessage;

public interface FirebaseInAppMessagingDisplay {
    void displayMessage(InAppMessage message, FirebaseInAppMessagingDisplayCallbacks callbacks);
}
