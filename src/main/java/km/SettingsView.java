package km;

import io.reactivex.rxjava3.core.Observable;

/** The settings view as app.search.ValueGetter reads it (23 to 26): the language row, notification switches, about and delete-account taps. */
public interface SettingsView {
    Observable<Object> getLanguageClicks();

    Observable<Object> getNotificationToggles();

    Observable<Object> getAboutClicks();

    Observable<Object> getDeleteAccountClicks();
}
