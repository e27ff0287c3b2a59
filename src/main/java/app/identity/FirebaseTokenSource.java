package app.identity;

import com.google.firebase.messaging.FirebaseMessaging;

/**
 * Where this installation's Firebase token comes from (app.callbacks2.CallbackDispatcher 2 reads it
 * through app.auth.AuthCallable 2).
 */
public final class FirebaseTokenSource {
    public final FirebaseMessaging firebaseAuth;

    public FirebaseTokenSource(FirebaseMessaging firebaseAuth) {
        this.firebaseAuth = firebaseAuth;
    }
}
