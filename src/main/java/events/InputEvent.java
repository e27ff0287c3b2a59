package events;

import app.mvp.Intent2;

/** A form's text field is done: the user finished typing the name, the phone or the email. */
public final class InputEvent extends Intent2<InputEvent.Type> {
    public enum Type {
        NAME_INPUT_COMPLETED,
        PHONE_INPUT_COMPLETED,
        EMAIL_INPUT_COMPLETED
    }

    public InputEvent(Type type) {
        super(type, null);
    }
}
