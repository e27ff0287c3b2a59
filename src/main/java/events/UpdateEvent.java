package events;

import app.mvp.Action;

/** What the view is told about an app update: AVAILABLE_SHOW_APP_UPDATE carries the update to offer. */
public final class UpdateEvent extends Action<UpdateEvent.Type> {
    public enum Type {
        AVAILABLE_SHOW_APP_UPDATE
    }

    public UpdateEvent(Type type, Object payload) {
        super(type, payload);
    }
}
