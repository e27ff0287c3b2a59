package app.presenter4;

import app.form.FormViewState;
import app.form.PersonalDataPresenter;

/**
 * What a form does when the user changes a field's text, by kind: 10 (the personal data form's
 * email) removes the error that a focus change set on the email field, as ClearFieldTask does for
 * the number and name fields.
 */
public final class EmailChangeAction implements Runnable {
    public final int kind;
    public final Object owner;

    public EmailChangeAction(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        switch (kind) {
            case 10:
                ((FormViewState) ((PersonalDataPresenter) owner).model).emailField.setError(null);
                return;
            default:
                throw new IllegalArgumentException("EmailChangeAction kind " + kind);
        }
    }
}
