package common;

import io.reactivex.rxjava3.core.Observable;

/** The app's settings as the stores follow them: the currency setting emits on each change. */
public interface SettingsSource {
    Observable<?> getCurrency();
}
