package gm;

import widgets.TextInput;
import focus.ViewHolderBase;
import app.presenter2.BaseView;

public interface AddressEditView extends BaseView {

    /**
     * The entrance and save slots are text inputs, while the address and name slots are plain view
     * holders.
     */
    ViewHolderBase getAddressPoint();

    TextInput getEntranceInput();

    ViewHolderBase getNameInput();

    TextInput getSaveInput();

    /** The button that leaves the screen. */
    Object getExitButton();

    /** The button that deletes the place. */
    Object getDeleteButton();
}
