package authuser;

/* Stand-in for a Google Play services (Firebase Auth client) class: only the members the app's
   firebase/auth/internal files use. */
import authapi.TokenResponse;

/** Told when a call brings new tokens for a user, so they can be stored. */
public interface TokenUpdateCallback {
    void onTokenUpdated(TokenResponse token, AuthUser user);
}
