package app.profile;

/** The kinds of commands and events that a presenter and its view pass each other. */
public final class ProfileCommand {
    private ProfileCommand() {
    }

    public enum Type {
        CUSTOM,
        ALLOW_DELETE_PROFILE,
        SHOW_TITLE,
        ALLOW_EDIT_PHONE,
        SET_BACK_BUTTON_AS_CROSS,
        ALLOW_EDIT_EMERGENCY_PHONE,
        REQUEST_FOCUS_ON_EMAIL
    }
}
