/*
 * Cancellable registered on a send's emitter. When it is cancelled, it hands its item to the
 * queue's shared state to cancel and does not signal the emitter itself.
 */
package app.dispatch;

public final class CancelMessageAction implements io.reactivex.rxjava3.functions.Cancellable {
    public final MessageSendQueue client;
    public final MessageSendItem item;

    public CancelMessageAction(MessageSendQueue client, MessageSendItem item) {
        this.client = client;
        this.item = item;
    }

    @Override
    public final void cancel() {
        this.client.state.cancel(this.item);
    }
}
