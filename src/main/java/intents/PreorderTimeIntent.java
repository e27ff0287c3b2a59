package intents;

import app.mvp.Intent2;

/** What the preorder time picker's view sends: back, confirm the picked time, pick as soon as possible, a picked time. */
public final class PreorderTimeIntent extends Intent2<PreorderTimeIntent.Type> {
    public enum Type {
        BACK,
        CONFIRM,
        ASAP,
        TIME_PICKED
    }

    public PreorderTimeIntent(Type type, Object payload) {
        super(type, payload);
    }
}
