package viewstate;

import app.mvp.Action;

/**
 * What the identity edit form is told to show: the phone's country code, the national number, the
 * identity document number, the full name and the e-mail (null clears a field).
 */
public final class IdentityViewState extends Action<IdentityViewState.Type> {

    public enum Type {
        SET_PHONE_CODE,
        SET_NATIONAL_NUMBER,
        SET_DNI_VALUE,
        SET_FULL_NAME,
        SET_EMAIL
    }

    public IdentityViewState(Type type, Object payload) {
        super(type, payload);
    }
}
