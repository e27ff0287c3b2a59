package authapi;

/* Stand-in for a Google Play services (Firebase Auth client) class: only the members the app's
   firebase/auth/internal files use. */
/** What one sign-in provider knows of the user. */
public final class ProviderUserInfo {
    public String providerId;
    public String uid;
    public String email;
    public String phoneNumber;
    public String displayName;
}
