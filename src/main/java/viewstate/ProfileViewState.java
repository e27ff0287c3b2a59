package viewstate;

import app.mvp.Action;

/** What the profile form is told to show: the phone code and national number from the server, and the name, surname and e-mail fields' values. */
public final class ProfileViewState extends Action<ProfileViewState.Type> {

    public enum Type {
        SET_PHONE_CODE,
        SET_NATIONAL_NUMBER,
        SET_NAME,
        SET_SURNAME,
        SET_EMAIL
    }

    public ProfileViewState(Type type, Object payload) {
        super(type, payload);
    }
}
