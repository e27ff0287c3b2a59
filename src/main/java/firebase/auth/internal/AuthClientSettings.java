package firebase.auth.internal;

/** Settings shared by the two clients of a ClientPair; the calls read none yet. */
public final class AuthClientSettings {
}
