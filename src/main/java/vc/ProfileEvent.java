package vc;

import app.mvp.Intent2;

/** What the user chose on the profile screen; OBTAIN_IMAGE carries the ImagePicker.Source. */
public final class ProfileEvent extends Intent2<ProfileEvent.Action> {
    public enum Action {
        OBTAIN_IMAGE,
        GOTO_APP_SETTINGS,
        LOGOUT_CONFIRMED,
        SHOW_DOCUMENT_IMAGE
    }

    public ProfileEvent(Action action) {
        super(action, null);
    }

    public ProfileEvent(Action action, Object payload) {
        super(action, payload);
    }
}
