package gm;

import texts.TextGetter;
import app.navigation.GetterFunction;
import app.search.ValueGetter;
import app.presenter3.BaseModel;
import zc.ModelFields;
import app.presenter.core.PresenterHost;

public final class AddressEditModel extends ModelFields<AddressEditView, AddressEditView> {

    public final ModelFields<AddressEditView, AddressEditView>.GetterField addressField;

    public final ModelFields<AddressEditView, AddressEditView>.ValueField entranceField;

    public final ModelFields<AddressEditView, AddressEditView>.ValueField nameField;

    public final ModelFields<AddressEditView, AddressEditView>.GetterField saveField;

    /** The button that leaves the screen (its icon; shown or not). */
    public final ModelFields<AddressEditView, AddressEditView>.Property exitButton = new Property(view -> view.getExitButton());

    /** The button that deletes the place (shown for a saved place; checked while it may be deleted). */
    public final ModelFields<AddressEditView, AddressEditView>.ToggleField deleteButton = new ToggleField(view -> view.getDeleteButton());

    public AddressEditModel(PresenterHost<AddressEditView> view) {
        super(view);

        this.addressField = new GetterField(new GetterFunction(21));

        this.entranceField = createField(new ValueGetter(15));

        this.nameField = createField(new TextGetter(6));

        this.saveField = new GetterField(new GetterFunction(22));

        // Entrance text may be 0 to 16 characters. Empty passes, 17 characters fail, and a line
        // break never matches.
        entranceField.setPattern("^.{0,16}$");
    }
}
