package zl;

import app.mvp.Intent2;

/**
 * What the address edit screen's view reports: leave, delete the place, edit its address, a new
 * entrance or name text, save.
 */
public final class AddressEditEvent extends Intent2<AddressEditEvent.Type> {

    public enum Type {
        EXIT,
        DELETE,
        EDIT_ADDRESS,
        CHANGE_ENTRANCE,
        CHANGE_NAME,
        SAVE
    }

    public AddressEditEvent(Type type, Object payload) {
        super(type, payload);
    }
}
