package events;

import app.mvp.Intent2;

/** What a screen's view reports to its presenter: a kind and the value that goes with it. */
public abstract class ViewEvent<TType extends Enum> extends Intent2<TType> {
    public ViewEvent(TType type, Object payload) {
        super(type, payload);
    }
}
