package app.tilecache;

import java.util.Optional;

import java.util.HashMap;
import java.util.function.Function;

import data.repository.PreferenceStore;

import org.jetbrains.annotations.NotNull;

import rb.PrefsBackend;

/**
 * Preference store that notifies observers when string values change.
 */
public final class StringPrefsCache implements PreferenceStore {

    public final PrefsBackend prefs;
    /**
     * Holds one subject per key, created lazily by observeString; keys that are never observed
     * emit nothing.
     */
    public final HashMap<String, io.reactivex.rxjava3.subjects.BehaviorSubject<Optional<String>>> subjects = new HashMap<>();

    /**
     * @param prefs Storage backend to read and write values.
     */
    public StringPrefsCache(PrefsBackend prefs) {
        this.prefs = prefs;
    }

    /**
     * Reads a value from this preference store.
     *
     * @param key Preference key.
     * @return Preference value corresponding to the provided key.
     */
    @Override
    public String getString(@NotNull String key) {
        return prefs.getString(key);
    }

    /**
     * Saves a value to this preference store.
     *
     * @param key   Preference key.
     * @param value String value.
     */
    @Override
    public void putString(@NotNull String key, String value) {
        // The backend is written before emitting, so an observer that calls getString sees the new
        // value.
        prefs.putString(key, value);
        io.reactivex.rxjava3.core.Observer subject = subjects.get(key);
        if (subject != null) subject.onNext(Optional.ofNullable(value));
    }

    /**
     * Clears a preference by its key.
     *
     * @param key Preference key to clear.
     */
    @Override
    public void remove(@NotNull String key) {
        prefs.remove(key);
        io.reactivex.rxjava3.core.Observer subject = subjects.get(key);
        // Removal is reported to observers as an empty Optional.
        if (subject != null) subject.onNext(Optional.ofNullable(null));
    }

    /**
     * Returns an observable with preference value corresponding to the provided key.
     *
     * @param key Preference key.
     * @return String preference stream.
     */
    @NotNull
    @Override
    public io.reactivex.rxjava3.core.Observable<Optional<String>> observeString(@NotNull String key) {
        // Kind 0 builds the subject from the value stored under key at the time of first
        // observation.
        Function createSubject = new SwitchFunction(0, this, key);
        // Later calls for the same key return the same subject rather than a new one.
        return (io.reactivex.rxjava3.core.Observable) subjects.computeIfAbsent(key, createSubject);
    }
}
