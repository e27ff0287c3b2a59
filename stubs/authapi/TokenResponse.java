package authapi;

/* Stand-in for a Google Play services (Firebase Auth client) class: only the members the app's
   firebase/auth/internal files use. */
/** The tokens the service returns: a long-lived refresh token and a short-lived access token. */
public final class TokenResponse {
    public String refreshToken;
    public String accessToken;
}
