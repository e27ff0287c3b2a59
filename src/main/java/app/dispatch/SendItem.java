package app.dispatch;

import app.protocol.Message;

/**
 * The structure describing message being sent over the wire.
 */
public abstract class SendItem {
    /**
     * enqueue calls isInitialized on this message, so a null message fails there.
     */
    public final Message message;

    public SendItem(Message message) {
        this.message=message;
    }

    /**
     * Tells whether the item is sent in an envelope; other items are sent right away.
     * @return true if item is sent in an envelope
     */
    public abstract boolean isDeliverable();

    /**
     * Applies error signaling the failure of sending of the current item.
     * @param e the send error
     */
    public abstract void fail(SendException e);

    /**
     * Checks whether item can be removed from the pending queue
     * @return true if it might be safely removed from the queue, false otherwise
     */
    public abstract boolean isRemovable();

    @Override
    public String toString() {
        return "SendItem{" +
            "message=" + message +
            '}';
    }
}
