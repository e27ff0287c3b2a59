package yl;

import app.api.Address2;
import app.mvp.Action;

/**
 * What the saved-address editor is told to show: whether saving is possible (payload: Boolean),
 * the delete button's checked state (Boolean), and the address with its name and entrance
 * (payload: Update).
 */
public final class AddressEditAction extends Action<AddressEditAction.Kind> {

    public enum Kind {
        SET_NAME_POINT,
        SET_ENTRANCE_POINT,
        SET_ENTRANCE_LABEL
    }

    public AddressEditAction(Kind type, Object payload) {
        super(type, payload);
    }

    /** The editor's fields as they are to be shown; a null address clears the address field. */
    public static final class Update {
        public final Address2 address;
        public final String name;
        public final String entrance;

        public Update(Address2 address, String name, String entrance) {
            this.address = address;
            this.name = name;
            this.entrance = entrance;
        }
    }
}
