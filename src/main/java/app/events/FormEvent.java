package app.events;

import app.mvp.Action;

/**
 * What the personal data form shows: a field's new text (region label, document value, full name,
 * email; a String), the selection hint (a PersonSummary, or null), the chosen document type, or
 * which field got the focus (a Field) so that its hint is shown.
 */
public final class FormEvent extends Action<FormEvent.Type> {
    public enum Type {
        REGION_LABEL_CHANGED,
        SELECTION_HINT_CHANGED,
        DNI_TYPE_CHANGED,
        DNI_VALUE_CHANGED,
        FULL_NAME_CHANGED,
        EMAIL_CHANGED,
        FOCUS_CHANGED
    }

    /** The form's fields, as a focus change names them. */
    public enum Field {
        NATIONAL_NUMBER,
        NATIONAL_NUMBER_INPUT,
        DNI_TYPE,
        DNI_VALUE,
        FULL_NAME,
        EMAIL,
        EMAIL_INPUT
    }

    public FormEvent(Type type, Object payload) {
        super(type, payload);
    }
}
