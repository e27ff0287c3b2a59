package settings;

import io.reactivex.rxjava3.core.Observable;

/** The settings view as app.navigation.GetterFunction reads it (27, 28): its switches and the close button. */
public interface SettingsView {
    Observable<Object> toggles();

    Observable<Object> closeClicks();
}
