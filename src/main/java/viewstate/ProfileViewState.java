package viewstate;

import app.mvp.Action;

/**
 * What the profile edit form is told to show: the phone's country code, the national number, the
 * name, the surname and the e-mail (null clears a field).
 */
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
