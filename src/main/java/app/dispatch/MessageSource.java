/*
 * Rx source for one message that serves either a Completable, which waits for an acknowledgement,
 * or a Maybe, which waits for a reply. Each subscription wraps the message in a new
 * MessageSendItem holding that subscriber's emitter. It registers a cancel action on the emitter
 * and then enqueues the item, so every subscription sends its own copy.
 */
package app.dispatch;

public final class MessageSource implements io.reactivex.rxjava3.core.MaybeOnSubscribe, io.reactivex.rxjava3.core.CompletableOnSubscribe {
    public final MessageSendQueue client;
    public final app.protocol.Message message;

    @Override
    public final void subscribe(io.reactivex.rxjava3.core.CompletableEmitter completableEmitter) {
        MessageSendQueue client = this.client;
        client.getClass();

        MessageSendItem item = new MessageSendItem(this.message, null, completableEmitter);
        CancelMessageAction onCancelAction = new CancelMessageAction(client, item);

        // The cancel action is registered before the item is enqueued, so a disposal any time
        // after enqueue already reaches the queue state.
        completableEmitter.setCancellable(onCancelAction);

        client.enqueue(item);
    }

    @Override
    public final void subscribe(io.reactivex.rxjava3.core.MaybeEmitter maybeEmitter) {
        MessageSendQueue client = this.client;
        client.getClass();

        MessageSendItem item = new MessageSendItem(this.message, maybeEmitter, null);
        // The same cancel action as the completable path.
        CancelMessageAction onCancelAction = new CancelMessageAction(client, item);

        maybeEmitter.setCancellable(onCancelAction);

        client.enqueue(item);
    }

    public MessageSource(MessageSendQueue client, app.protocol.Message message) {
        this.client = client;
        this.message = message;
    }
}
