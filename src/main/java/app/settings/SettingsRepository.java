package app.settings;

import data.KeyValueReader;

import io.reactivex.rxjava3.core.Maybe;

/**
 * The server's settings for the app: load gives them once they are fetched, or nothing when they
 * can't be had.
 */
public interface SettingsRepository {

    Maybe<KeyValueReader> load();
}
