package app.model;

import app.dispatch.MessageSendItem;
import app.dispatch.SendState;

import java.util.function.Consumer;

/**
 * Consumers of cancelled send items, chosen by kind: 20 drops an item that was taken out of a send
 * queue's messages from the queue's pending answers too (as SendState.cancel does for one item).
 */
public final class CancelConsumer implements Consumer<Object> {
    public final int kind;
    public final Object target;

    public CancelConsumer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object item) {
        switch (kind) {
            case 20: {
                SendState state = (SendState) target;
                if (item instanceof MessageSendItem && ((MessageSendItem) item).maybeEmitter != null) {
                    state.pending.remove(item);
                }
                return;
            }
            default:
                throw new IllegalArgumentException("CancelConsumer kind " + kind);
        }
    }
}
