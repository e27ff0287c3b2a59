package navigation;

import app.mvp.Intent2;

/** A choice the user asks to make on another screen. */
public final class SelectionEvent extends Intent2<SelectionEvent.Type> {
    public enum Type {
        SELECT_REGION
    }

    public SelectionEvent(Type type) {
        super(type, null);
    }
}
