package platform;

import android.content.Context;
import android.content.SharedPreferences;

import data.repository.PreferenceStore;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.Optional;

import org.jetbrains.annotations.NotNull;

/**
 * The app's settings in the context's default shared preferences, as strings. Observers of a key
 * get its current value at once and again after each write or removal made through this store.
 */
public final class ContextPreferences implements PreferenceStore {
    public final SharedPreferences preferences;
    public final PublishSubject<String> changedKeys = PublishSubject.create();

    public ContextPreferences(Context context) {
        this.preferences = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    @Override
    public String getString(@NotNull String key) {
        return preferences.getString(key, null);
    }

    @NotNull
    @Override
    public Observable<Optional<String>> observeString(@NotNull String key) {
        return changedKeys.filter(key::equals).startWithItem(key)
                .map(changed -> Optional.ofNullable(getString(key)));
    }

    @Override
    public void remove(@NotNull String key) {
        preferences.edit().remove(key).apply();
        changedKeys.onNext(key);
    }

    @Override
    public void putString(@NotNull String key, String value) {
        preferences.edit().putString(key, value).apply();
        changedKeys.onNext(key);
    }
}
