package app.events;

import app.mvp.Action;

/** What the service screen shows: the service's image. */
public final class ServiceEvent extends Action<ServiceEvent.Type> {
    public enum Type {
        SHOW_SERVICE_IMAGE
    }

    public ServiceEvent(Type type, Object payload) {
        super(type, payload);
    }
}
