package zl;

import app.mvp.Intent2;

/**
 * What the map screen's view reports, built by PairFactory from a kind and its payload. No view
 * binds one of its kinds yet, so the enum holds none.
 */
public final class MapEvent extends Intent2<MapEvent.Type> {

    public enum Type {
    }

    public MapEvent(Type type, Object payload) {
        super(type, payload);
    }
}
