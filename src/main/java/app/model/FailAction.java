package app.model;

import app.dispatch.SendException;
import app.dispatch.SendItem;

import java.util.function.Consumer;

/**
 * Fails send items, chosen by kind: 20 fails each item with the given exception (the refresh's
 * stale order requests, as cancelled).
 */
public final class FailAction implements Consumer<Object> {
    public final int kind;
    public final Object target;

    public FailAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object item) {
        switch (kind) {
            case 20:
                ((SendItem) item).fail((SendException) target);
                return;
            default:
                throw new IllegalArgumentException("FailAction kind " + kind);
        }
    }
}
