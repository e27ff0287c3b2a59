/*
 * Declares the widgets the personal-data form binds to: editable, selectable and choice views plus
 * photo state; PropertyGetter 0 and 1 read getDocument and getSummary from it.
 */
package app.form;

import app.adapter.ItemView;
import app.photos.PhotoState;
import app.presenter2.ViewContract;
import focus.Choice;
import focus.Editable;
import focus.Selectable;
import focus.ViewHolderBase;

public interface FormView extends ViewContract {
    ViewHolderBase getTotal();

    Editable getExpirationDate();

    Selectable getIssueDate();

    Editable getBirthDate();

    PhotoState getPhotoState();

    Selectable getRegion();

    Choice getCountry();

    ViewHolderBase getDocument();

    Selectable getSubmitState();

    /**
     * Item view contract whose pending value is toggled by focus.
     */
    public interface FormViewCallback extends
            ItemView {

        Editable getPendingValue();

        void setPendingValue(boolean focused);
    }

    Selectable getSummary();
}
