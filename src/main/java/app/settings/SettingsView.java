package app.settings;

import io.reactivex.rxjava3.core.Observable;

/** The settings screen's view: taps on the language and units rows, the notification switches (app.session.MappingFunction 22 to 24). */
public interface SettingsView {
    Observable<Object> languageClicks();

    Observable<Object> unitsClicks();

    Observable<Object> notificationsToggles();
}
