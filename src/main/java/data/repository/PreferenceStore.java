/*
 * Stores string values by key, with synchronous get, put and remove, plus a stream per key.
 */
package data.repository;

import io.reactivex.rxjava3.core.Observable;

import java.util.Optional;

import org.jetbrains.annotations.NotNull;

public interface PreferenceStore {

    String getString(@NotNull String key);

    /**
     * Optional lets the stream report an absent key, since RxJava 3 forbids emitting null.
     */
    @NotNull
    Observable<Optional<String>> observeString(@NotNull String key);

    void remove(@NotNull String key);

    void putString(@NotNull String key, String value);

}
