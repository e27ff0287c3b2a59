// Stand-in for Firebase In-App Messaging's FirebaseInAppMessagingRegistrar: a(registrar,
// container) makes the in-app messaging component, one per registrar.
package com.google.firebase.inappmessaging;

public final class FirebaseInAppMessagingRegistrar {
    private FirebaseInAppMessaging component;

    public static synchronized FirebaseInAppMessaging a(FirebaseInAppMessagingRegistrar registrar, Object container) {
        if (registrar.component == null) {
            registrar.component = new FirebaseInAppMessaging();
        }
        return registrar.component;
    }
}
