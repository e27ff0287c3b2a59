package authcore;

/* Stand-in for a Google Play services (Firebase Auth client) class: only the members the app's
   firebase/auth/internal files use. */
/** The result of an access-token request: the access token. */
public final class TokenResult {
    public final String token;

    public TokenResult(String token) {
        this.token = token;
    }

    public final String getToken() {
        return token;
    }
}
