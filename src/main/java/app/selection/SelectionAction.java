package app.selection;

import app.form.PersonalDataPresenter;
import io.reactivex.rxjava3.functions.Predicate;

/**
 * Filters what a screen's pick list reports, by kind: 23 (the personal data form's document type
 * selector) lets through a picked document type only when it is not the one already chosen.
 */
public final class SelectionAction implements Predicate<Object> {
    public final int kind;
    public final Object owner;

    public SelectionAction(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public boolean test(Object picked) {
        switch (kind) {
            case 23:
                return picked instanceof PersonalDataPresenter.DocumentTypeItem
                        && ((PersonalDataPresenter.DocumentTypeItem) picked).type != ((PersonalDataPresenter) owner).documentType;
            default:
                throw new IllegalArgumentException("SelectionAction kind " + kind);
        }
    }
}
