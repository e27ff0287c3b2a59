package zl;

import app.mvp.Intent2;

/**
 * What the route screen's view reports, built by PairFactory (kind 15) from a kind and its payload.
 * No view binds one of its kinds yet, so the enum holds none.
 */
public final class RouteEvent extends Intent2<RouteEvent.Type> {

    public enum Type {
    }

    public RouteEvent(Type type, Object payload) {
        super(type, payload);
    }
}
