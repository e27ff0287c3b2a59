package authuser;

/* Stand-in for a Google Play services (Firebase Auth client) class: only the members the app's
   firebase/auth/internal files use. */
import authcore.TokenResult;

/** Builds token results. */
public final class TokenResults {
    private TokenResults() {
    }

    public static TokenResult fromToken(String accessToken) {
        return new TokenResult(accessToken);
    }
}
