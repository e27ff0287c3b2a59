package app.clicks;

import app.adapter.ItemView;
import app.form.FormView;
import app.form.PersonalDataPresenter;
import app.itembinding.ItemBinder;

/**
 * Binds the rows of a screen's pick lists, by kind: 4 (the personal data form's document type
 * selector) shows a document type's name in its row and marks the chosen one.
 */
public final class ClickAction implements ItemBinder<Object> {
    public final int kind;
    public final Object owner;

    public ClickAction(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void bind(Object item, ItemView view) {
        switch (kind) {
            case 4: {
                PersonalDataPresenter.DocumentTypeItem type = (PersonalDataPresenter.DocumentTypeItem) item;
                FormView.FormViewCallback row = (FormView.FormViewCallback) view;
                row.getPendingValue().setText(type.type.name());
                row.setPendingValue(type.selected);
                return;
            }
            default:
                throw new IllegalArgumentException("ClickAction kind " + kind);
        }
    }
}
