/*
 * Adapts a string-only preference store to typed reads and writes: booleans, ints and doubles are
 * written with String.valueOf and parsed back on read, and absent keys map to false or to the
 * caller's default.
 */
package app.wiring;

import java.util.Optional;

import domain.Preferences;

import app.comms.MultiFunction;

import org.jetbrains.annotations.NotNull;

public final class PreferencesStore implements Preferences {
    public final data.repository.PreferenceStore preferences;

    public PreferencesStore(data.repository.PreferenceStore preferences) {
        logging.Logger.getLogger(PreferencesStore.class);
        this.preferences = preferences;
    }

    @Override // domain.Preferences
    public boolean getBoolean(@NotNull String preferenceName) {
        String string = this.preferences.getString(preferenceName);
        // Missing keys read as false, and Boolean.parseBoolean yields true only for "true" in any
        // letter case, so any other stored text also reads as false.
        return string != null ? Boolean.parseBoolean(string) : false;
    }

    @Override // domain.Preferences
    @NotNull
    public io.reactivex.rxjava3.core.Observable<Optional<Double>> observeDouble(@NotNull String preferenceName) {
        return this.preferences.observeString(preferenceName).map((io.reactivex.rxjava3.functions.Function) new MultiFunction(6));
    }

    @Override // domain.Preferences
    @NotNull
    public io.reactivex.rxjava3.core.Observable<Optional<String>> observeString(@NotNull String preferenceName) {
        return this.preferences.observeString(preferenceName);
    }

    @Override // domain.Preferences
    public void putBoolean(@NotNull String preferenceName) {
        // There is no value parameter, so this always stores "true"; going back to false means
        // calling remove, after which getBoolean reads false.
        this.preferences.putString(preferenceName, String.valueOf(true));
    }

    @Override // domain.Preferences
    public void putDouble(double value, @NotNull String preferenceName) {
        this.preferences.putString(preferenceName, String.valueOf(value));
    }

    @Override // domain.Preferences
    public void putString(@NotNull String str, String value) {
        this.preferences.putString(str, value);
    }

    @Override // domain.Preferences
    public void remove(@NotNull String preferenceKey) {
        this.preferences.remove(preferenceKey);
    }

    @Override // domain.Preferences
    public int getInt(@NotNull String str, int defaultValue) {
        String string = this.preferences.getString(str);
        // A present but non-integer value, such as "2.5" written by putDouble, makes
        // Integer.parseInt throw NumberFormatException instead of returning the default.
        return string != null ? Integer.parseInt(string) : defaultValue;
    }

    @Override // domain.Preferences
    public void putInt(int i, @NotNull String str) {
        this.preferences.putString(str, String.valueOf(i));
    }

    @Override // domain.Preferences
    public String getString(@NotNull String preferenceName, String defaultValue) {
        String string = this.preferences.getString(preferenceName);
        return string != null ? string : defaultValue;
    }
}
