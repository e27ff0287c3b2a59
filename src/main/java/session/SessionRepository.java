package session;

import domain.Preferences;

import io.reactivex.rxjava3.core.Maybe;

/**
 * The server addresses the session was last pointed at, kept in the app's preferences (one
 * comma-separated string). app.startup.LaunchFlow loads them on resume and applies them to the
 * current servers; with none stored, nothing is loaded.
 */
public final class SessionRepository {
    public static final String KEY_SERVER_URLS = "session_server_urls";

    public final Preferences preferences;

    public SessionRepository(Preferences preferences) {
        this.preferences = preferences;
    }

    /** The stored addresses as they were saved; empty when none are stored. */
    public Maybe<String> load() {
        return Maybe.fromCallable(() -> preferences == null ? null : preferences.getString(KEY_SERVER_URLS, null));
    }

    /** The addresses of a stored value, blanks dropped. */
    public String[] hosts(String stored) {
        return java.util.Arrays.stream(stored.split(","))
                .map(String::trim)
                .filter(host -> !host.isEmpty())
                .toArray(String[]::new);
    }
}
