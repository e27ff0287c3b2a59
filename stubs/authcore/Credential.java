package authcore;

/* Stand-in for a Google Play services (Firebase Auth client) class: only the members the app's
   firebase/auth/internal files use. */
/** A federated sign-in credential: its provider and the tokens that provider issued. */
public final class Credential {
    public final String providerId;
    public final String idToken;
    public final String accessToken;

    public Credential(String providerId, String idToken, String accessToken) {
        this.providerId = providerId;
        this.idToken = idToken;
        this.accessToken = accessToken;
    }
}
