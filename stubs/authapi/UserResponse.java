package authapi;

/* Stand-in for a Google Play services (Firebase Auth client) class: only the members the app's
   firebase/auth/internal files use. */
import java.util.List;

/** The user account as the service returns it. */
public final class UserResponse {
    public String uid;
    public String email;
    public String phoneNumber;
    public String displayName;
    public final ProviderList providerList = new ProviderList();
    public long lastSignInTimestamp;
    public long creationTimestamp;
    public boolean isAnonymous;
    public String tenantId;
    public List<String> multiFactorInfo;

    public static final class ProviderList {
        public List<ProviderUserInfo> providers;
    }
}
