package app.intents;

import app.mvp.Intent2;

/**
 * What the personal data form's view reports: leaving, choosing the region, each field's edits and
 * focus, the document type chosen, and continuing with the data entered.
 */
public final class FormIntent extends Intent2<FormIntent.Kind> {
    public enum Kind {
        EXIT,
        SELECT_REGION,
        NATIONAL_NUMBER_CHANGED,
        NATIONAL_NUMBER_FOCUSED,
        DNI_TYPE_CHANGED,
        DNI_VALUE_CHANGED,
        DNI_VALUE_FOCUSED,
        FULL_NAME_CHANGED,
        FULL_NAME_FOCUSED,
        EMAIL_CHANGED,
        EMAIL_FOCUSED,
        CONTINUE
    }

    public FormIntent(Kind type, Object payload) {
        super(type, payload);
    }
}
