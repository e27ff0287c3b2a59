package intents;

import app.mvp.Intent2;

/** What the trip options screen's view sends: back, confirm the options, open the pre-order flow. */
public final class TripOptionsIntent extends Intent2<TripOptionsIntent.Type> {
    public enum Type {
        BACK,
        CONFIRM,
        PREORDER
    }

    public TripOptionsIntent(Type type, Object payload) {
        super(type, payload);
    }
}
