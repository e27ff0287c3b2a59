package viewstate;

import app.mvp.Action;

/** What the identity form is told to show: the phone code and national number from the server, and the DNI, full name and e-mail fields' values. */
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
