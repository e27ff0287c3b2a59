package authuser;

/* Stand-in for a Google Play services (Firebase Auth client) class: only the members the app's
   firebase/auth/internal files use. */
import authapi.ProviderUserInfo;
import authapi.UserResponse;

/** One provider's view of the user; the first entry of a user is the account itself. */
public final class UserInfoEntry {
    public final String providerId;
    public final String uid;
    public final String email;
    public final String phoneNumber;
    public final String displayName;

    public UserInfoEntry(UserResponse response) {
        this.providerId = "firebase";
        this.uid = response.uid;
        this.email = response.email;
        this.phoneNumber = response.phoneNumber;
        this.displayName = response.displayName;
    }

    public UserInfoEntry(ProviderUserInfo info) {
        this.providerId = info.providerId;
        this.uid = info.uid;
        this.email = info.email;
        this.phoneNumber = info.phoneNumber;
        this.displayName = info.displayName;
    }
}
