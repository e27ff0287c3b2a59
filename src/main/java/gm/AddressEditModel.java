package gm;

import texts.TextGetter;
import app.navigation.GetterFunction;
import app.search.ValueGetter;
import app.presenter3.BaseModel;
import zc.ModelFields;
import zc.ViewBinder;

public final class AddressEditModel extends BaseModel<AddressEditView> {

    public final ModelFields<AddressEditView, AddressEditView>.GetterField addressField;

    public final ModelFields<AddressEditView, AddressEditView>.ValueField entranceField;

    public final ModelFields<AddressEditView, AddressEditView>.ValueField nameField;

    public final ModelFields<AddressEditView, AddressEditView>.GetterField saveField;

    public AddressEditModel(ViewBinder<AddressEditView> view) {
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
