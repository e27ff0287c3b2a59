package apicall;

/* Stand-in for a Google Play services (Firebase Auth client) class: only the members the app's
   firebase/auth/internal files use. */
/** Told when a client fails to connect. */
public interface ConnectionFailedListener {
}
