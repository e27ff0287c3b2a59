package zl;

import app.mvp.Intent2;

/**
 * What the settings screen's view reports, built by PairFactory from a kind and its payload. No view
 * binds one of its kinds yet, so the enum holds none.
 */
public final class SettingsEvent extends Intent2<SettingsEvent.Type> {

    public enum Type {
    }

    public SettingsEvent(Type type, Object payload) {
        super(type, payload);
    }
}
