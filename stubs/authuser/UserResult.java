package authuser;

/* Stand-in for a Google Play services (Firebase Auth client) class: only the members the app's
   firebase/auth/internal files use. */
import authcore.SignInResult;

/** A sign-in result that carries the signed-in user. */
public final class UserResult implements SignInResult {
    public final AuthUser user;

    public UserResult(AuthUser user) {
        this.user = user;
    }

    @Override
    public final AuthUser getUser() {
        return user;
    }
}
