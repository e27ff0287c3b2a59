package zl;

import app.mvp.Intent2;

/**
 * What the main screen's view reports, built by PairFactory from a kind and its payload. No view
 * binds one of its kinds yet, so the enum holds none.
 */
public final class MainEvent extends Intent2<MainEvent.Type> {

    public enum Type {
    }

    public MainEvent(Type type, Object payload) {
        super(type, payload);
    }
}
