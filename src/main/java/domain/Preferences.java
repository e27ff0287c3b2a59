package domain;

import java.util.Optional;

import org.jetbrains.annotations.NotNull;

/** Key-value settings of the app (app.wiring.PreferencesStore keeps them as strings). */
public interface Preferences {
    boolean getBoolean(@NotNull String preferenceName);

    @NotNull
    io.reactivex.rxjava3.core.Observable<Optional<Double>> observeDouble(@NotNull String preferenceName);

    @NotNull
    io.reactivex.rxjava3.core.Observable<Optional<String>> observeString(@NotNull String preferenceName);

    void putBoolean(@NotNull String preferenceName);

    /** Writes a flag: true through putBoolean, false by removing the key (an absent key reads false). */
    default void putBoolean(@NotNull String preferenceName, boolean value) {
        if (value) putBoolean(preferenceName); else remove(preferenceName);
    }

    void putDouble(double value, @NotNull String preferenceName);

    void putString(@NotNull String str, String value);

    void remove(@NotNull String preferenceKey);

    int getInt(@NotNull String str, int defaultValue);

    void putInt(int i, @NotNull String str);

    String getString(@NotNull String preferenceName, String defaultValue);

    /**
     * The changes of the device's settings (an app.di.Language.ChangeType each) as the session
     * hears them (SessionProcessor.onDeviceChange); the preorder time screen follows them.
     */
    io.reactivex.rxjava3.subjects.PublishSubject<Object> DEVICE_CHANGES = io.reactivex.rxjava3.subjects.PublishSubject.create();

    /** The device's setting changes, from now on. */
    @NotNull
    default io.reactivex.rxjava3.core.Observable<Object> changes() {
        return DEVICE_CHANGES;
    }
}
