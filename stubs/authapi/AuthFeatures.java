package authapi;

/* Stand-in for a Google Play services (Firebase Auth client) class: only the members the app's
   firebase/auth/internal files use. */
import apifeature.ApiFeature;

/** The features the auth calls ask of the remote service. */
public final class AuthFeatures {
    public static final ApiFeature API_FEATURE = new ApiFeature("firebase_auth_api", 1L);

    private AuthFeatures() {
    }
}
