package app.actions;

import app.mvp.Intent2;

/**
 * What the address screen's view sends: back (drops the address), the typed text (the hints
 * follow it), pick the point on the map.
 */
public final class AddressAction extends Intent2<AddressAction.Type> {
    public enum Type {
        BACK,
        QUERY_CHANGED,
        PICK_ON_MAP
    }

    public AddressAction(Type type, Object payload) {
        super(type, payload);
    }
}
