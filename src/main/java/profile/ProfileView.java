package profile;

import io.reactivex.rxjava3.core.Observable;

/** The profile view as app.navigation.GetterFunction reads it (26): taps on save. */
public interface ProfileView {
    Observable<Object> saveClicks();
}
