package fm;

import io.reactivex.rxjava3.core.Observable;

/** The profile view as app.search.ValueGetter reads it (10 to 13): name and email inputs, taps on save and log out. */
public interface ProfileView {
    Observable<Object> getNameInput();

    Observable<Object> getEmailInput();

    Observable<Object> getSaveClicks();

    Observable<Object> getLogoutClicks();
}
