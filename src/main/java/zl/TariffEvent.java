package zl;

import app.mvp.Intent2;

/**
 * What the tariff screen's view reports, built by PairFactory from a kind and its payload. No view
 * binds one of its kinds yet, so the enum holds none.
 */
public final class TariffEvent extends Intent2<TariffEvent.Type> {

    public enum Type {
    }

    public TariffEvent(Type type, Object payload) {
        super(type, payload);
    }
}
