package apicommon;

/* Stand-in for a Google Play services (Firebase Auth client) class: only the members the app's
   firebase/auth/internal files use. */
/** Settings a client is built with (account, scopes); the app passes them through unread. */
public final class ClientSettings {
}
