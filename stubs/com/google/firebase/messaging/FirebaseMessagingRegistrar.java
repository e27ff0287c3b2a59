// Stand-in for Firebase Cloud Messaging's FirebaseMessagingRegistrar: a(container) makes the
// messaging component for the app's component container. With no Firebase here, that is the one
// FirebaseMessaging of this process; the container has nothing it needs.
package com.google.firebase.messaging;

public final class FirebaseMessagingRegistrar {
    private FirebaseMessagingRegistrar() {
    }

    public static FirebaseMessaging a(Object container) {
        return FirebaseMessaging.getInstance();
    }
}
