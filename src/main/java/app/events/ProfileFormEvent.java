package app.events;

import app.mvp.Action;

/** What the profile form shows: the phone's country code and national number, the name and the surname taken from the checkout's data. */
public final class ProfileFormEvent extends Action<ProfileFormEvent.Type> {
    public enum Type {
        SET_PHONE_CODE,
        SET_NATIONAL_NUMBER,
        SET_NAME,
        SET_SURNAME,
        SET_EMAIL
    }

    public ProfileFormEvent(Type type, Object payload) {
        super(type, payload);
    }
}
