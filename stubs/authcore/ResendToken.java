package authcore;

/* Stand-in for a Google Play services (Firebase Auth client) class: only the members the app's
   firebase/auth/internal files use. */
/** Handed to onCodeSent; passed back to ask for the code again. */
public final class ResendToken {
}
