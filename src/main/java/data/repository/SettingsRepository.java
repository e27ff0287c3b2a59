package data.repository;

import io.reactivex.rxjava3.core.o_2;

import app.settings.Settings;

public interface SettingsRepository {

    /**
     * No key is passed; the implementation alone decides which Settings are emitted.
     */
    o_2<Settings> observeSettings();

}
