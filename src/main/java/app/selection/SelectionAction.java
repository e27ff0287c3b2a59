package app.selection;

import app.form.FormViewState;
import app.form.PersonalDataPresenter;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * What a screen does as soon as an item of its pick list is picked, by kind: 23 (the personal
 * data form's document type selector) clears the document number's error, since a number is
 * checked against the type picked (CPF or CNPJ).
 */
public final class SelectionAction implements Consumer<Object> {
    public final int kind;
    public final Object owner;

    public SelectionAction(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void accept(Object picked) {
        switch (kind) {
            case 23:
                ((FormViewState) ((PersonalDataPresenter) owner).model).dniValueField.setError(null);
                return;
            default:
                throw new IllegalArgumentException("SelectionAction kind " + kind);
        }
    }
}
