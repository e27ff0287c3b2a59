package apicall;

/* Stand-in for a Google Play services (Firebase Auth client) class: only the members the app's
   firebase/auth/internal files use. */
/** Told when a client connects or its connection is suspended. */
public interface ConnectionCallbacks {
}
