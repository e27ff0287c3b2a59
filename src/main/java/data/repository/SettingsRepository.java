/*
 * Exposes Settings as an RxJava Observable stream.
 */
package data.repository;

import io.reactivex.rxjava3.core.Observable;

import app.settings.Settings;

public interface SettingsRepository {

    Observable<Settings> observeSettings();

}
