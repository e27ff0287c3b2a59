/*
 * Drives an address-editing screen: the constructor fills the model from settings and status
 * strings, dispatch applies incoming actions to it, and createIntentStream turns user input on its
 * fields into AddressEditEvent values. Each method casts this.model to AddressEditModel, the type
 * createModel returns. The save button starts disabled, and only an action turns it on. An address
 * payload is rendered to display text before it reaches the address field.
 */
package gm;

import app.presenter.FormField;
import app.localization.LocalizedStatusStrings;
import app.base.BasePresenter;
import app.mvp.Action;
import app.mvp.Dependencies;
import df.AppSettings;
import logging.Logger;
import io.reactivex.rxjava3.core.Observable;
import app.api.Address2;
import app.api.WaypointType;
import app.presenter3.AbstractPresenter;
import app.geo.util.RouteResult;
import app.geo.util.GeoMath;
import app.geo.util.RouteRequest;
import app.directions.DirectionsUtil;
import controllers.IntentFactory;
import yl.AddressEditAction;
import screens.ViewModel;
import zl.AddressEditEvent;

public final class AddressEditPresenter extends BasePresenter {

    /**
     * Sets the starting state of each field. The exit icon comes from the CROSS symbol. Exit
     * visibility and the delete value come from the navigator settings. The name and entrance
     * labels come from the status strings. Save gets its label but starts disabled.
     */
    public AddressEditPresenter(Dependencies dependencies) {
        super(dependencies);

        AppSettings navigator = getNavigator();
        LocalizedStatusStrings status = getActiveRoute();

        ((AddressEditModel) this.model).exitButton.setValue(symbols.get("CROSS"));
        ((AddressEditModel) this.model).exitButton.setVisible(navigator.showExitButton());

        ((AddressEditModel) this.model).deleteButton.setValue(navigator.showDeleteButton());

        ((AddressEditModel) this.model).nameField.setValue(status.getNameLabel());
        ((AddressEditModel) this.model).entranceField.setValue(status.getEntranceLabel());

        ((AddressEditModel) this.model).saveField.setValue(navigator.getSaveLabel());
        ((AddressEditModel) this.model).saveField.setEnabled(false);
    }

    /**
     * The payload's type depends on the kind: Boolean for SET_NAME_POINT and SET_ENTRANCE_POINT,
     * AddressEditAction.Update for SET_ENTRANCE_LABEL. A mismatched payload throws
     * ClassCastException, and other kinds change nothing.
     */
    @Override
    public final void dispatch(Action action) {
        AddressEditAction action2 = (AddressEditAction) action;

        Object value = action2.payload;

        switch (((AddressEditAction.Kind) action2.type)) {
            // The Boolean turns the save button on or off.
            case SET_NAME_POINT:
                ((AddressEditModel) this.model).saveField.setEnabled((Boolean) value);
                break;

            // The Boolean checks or unchecks the delete button.
            case SET_ENTRANCE_POINT:
                ((AddressEditModel) this.model).deleteButton.setChecked((Boolean) value);
                break;

            case SET_ENTRANCE_LABEL:
                AddressEditAction.Update update = (AddressEditAction.Update) value;
                AddressEditModel addressPointModel = (AddressEditModel) this.model;

                FormField form = addressPointModel.addressField;
                Address2 address2 = update.address;
                String name = update.name;

                String displayName;
                // With no address the field gets null. Otherwise describe renders the address as
                // an ADDRESS_POINT waypoint under the update's name, with a point made from the
                // address, and the result's text is shown.
                if (address2 != null) {
                    RouteRequest formatter = this.resultBuilder;
                    Logger logger = DirectionsUtil.LOG;
                    displayName = formatter.describe(new RouteResult(), WaypointType.ADDRESS_POINT, address2, name,
                            GeoMath.createFromMarker(address2, 0.0f), false, true).getText();
                } else {
                    displayName = null;
                }
                form.setValue(displayName);

                addressPointModel.nameField.setText(name);
                addressPointModel.entranceField.setText(update.entrance);
                break;
        }
    }

    @Override
    public final Observable<AddressEditEvent> createIntentStream() {
        AbstractPresenter.IntentBinder binder = new IntentBinder(new IntentFactory(29));

        binder.bindDelayed(((AddressEditModel) this.model).exitButton, AddressEditEvent.Type.EXIT);
        binder.bindDelayed(((AddressEditModel) this.model).deleteButton, AddressEditEvent.Type.DELETE);
        binder.bindDelayed(((AddressEditModel) this.model).addressField, AddressEditEvent.Type.EDIT_ADDRESS);
        binder.bindTimedIntent(((AddressEditModel) this.model).entranceField, AddressEditEvent.Type.CHANGE_ENTRANCE);
        binder.bindTimedIntent(((AddressEditModel) this.model).nameField, AddressEditEvent.Type.CHANGE_NAME);
        binder.bindDelayed(((AddressEditModel) this.model).saveField, AddressEditEvent.Type.SAVE);

        return binder.buildIntents();
    }

    @Override
    public final ViewModel createModel() {
        return new AddressEditModel(this);
    }
}
