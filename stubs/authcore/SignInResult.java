package authcore;

/* Stand-in for a Google Play services (Firebase Auth client) class: only the members the app's
   firebase/auth/internal files use. */
import authuser.AuthUser;

/** The result of a sign-in or link call. */
public interface SignInResult {
    AuthUser getUser();
}
