package zl;

import app.mvp.Intent2;

/**
 * What the profile screen's view reports, built by PairFactory from a kind and its payload. No view
 * binds one of its kinds yet, so the enum holds none.
 */
public final class ProfileEvent extends Intent2<ProfileEvent.Type> {

    public enum Type {
    }

    public ProfileEvent(Type type, Object payload) {
        super(type, payload);
    }
}
