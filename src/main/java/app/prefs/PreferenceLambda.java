/*
 * Wraps one string preference lookup as a Maybe supplier: each get() reads the key again from the
 * wrapper, so every call reflects what is stored at that moment.
 */
package app.prefs;

import app.usage.PreferencesWrapper;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.functions.Supplier;

/** Kind 1: the stored preference under the key, or empty when it is not set. */
public final class PreferenceLambda implements Supplier<MaybeSource<Object>> {
    public final int kind;
    public final PreferencesWrapper preferences;
    public final String key;

    public PreferenceLambda(int kind, PreferencesWrapper preferences, String key) {
        this.kind = kind;
        this.preferences = preferences;
        this.key = key;
    }

    @Override
    public MaybeSource<Object> get() {
        String value = preferences.getString(key);
        // A missing value maps to an empty Maybe, since Maybe.just rejects null.
        return value == null ? Maybe.empty() : Maybe.just(value);
    }
}
