package app.events;

import app.mvp.Action;

/**
 * What a form shows: the phone's country code and national number, the name and the surname taken
 * from the checkout's data; the profile form's phone and emergency phone (whole numbers).
 */
public final class ProfileFormEvent extends Action<ProfileFormEvent.Type> {
    public enum Type {
        SET_PHONE_CODE,
        SET_NATIONAL_NUMBER,
        SET_NAME,
        SET_SURNAME,
        SET_EMAIL,
        SET_PHONE,
        SET_EMERGENCY_PHONE
    }

    public ProfileFormEvent(Type type, Object payload) {
        super(type, payload);
    }
}
