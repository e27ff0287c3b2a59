package app.filters;

import app.payment2.DisposableItem;
import app.orderstate.OrderSnapshot;
import io.reactivex.rxjava3.functions.Function;

/**
 * Maps a server push about orders to what a screen follows behind a kind: 13 is the snapshot of
 * the screen's own order (its state as it stands when the push comes; the cancel screen).
 */
public final class EventSource implements Function<Object, Object> {
    public final int kind;
    public final Object target;

    public EventSource(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object apply(Object value) {
        if (kind != 13) {
            throw new IllegalStateException("EventSource kind " + kind + " is not known");
        }
        return new OrderSnapshot(((DisposableItem) target).getStatus());
    }
}
