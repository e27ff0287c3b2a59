/*
 * Matches a reply to its pending send. Under the state lock it scans the pending items for the
 * envelope id and removes the match. After the lock, it resolves the item's MaybeEmitter with the
 * reply, or completes it when the reply is null. When no item matches, it throws an exception
 * listing the pending ids.
 */
package app.dispatch;

import app.protocol.Message;

import java.util.Iterator;
import java.util.List;

public final class RepliedEnvelopeAction implements io.reactivex.rxjava3.functions.Action {
    public final MessageSendQueue client;
    public final long envelopeId;
    public final Message reply;

    @Override
    public final void run() {
        MessageSendQueue client = this.client;
        long envelopeId = this.envelopeId;
        Message reply = this.reply;

        // Find repliedEnvelopeId message in pending set
        SendState clientState = client.state;
        MessageSendItem removedItem = null;

        synchronized (clientState) {
            // The scan expects pending items in ascending envelope-id order and stops at the first
            // larger id. Example: with pending ids 3, 5 and 8, a reply for 4 stops at 5, finds
            // nothing and throws.
            Iterator<MessageSendItem> iterator = clientState.pending.iterator();

            while (iterator.hasNext()) {
                MessageSendItem item = iterator.next();

                if (envelopeId == item.envelopeId) {
                    removedItem = item;
                    iterator.remove();
                    break;
                } else if (envelopeId < item.envelopeId) {
                    break;
                }
            }
        }

        if (removedItem == null) {
            List<Long> pendingIds = clientState.pendingIds();

            throw new RuntimeException(logging.Logger.format("Received unexpected response: repliedEnvelopeId={}, message={}, expectedEnvelopeIds={}.",
                    envelopeId, reply, pendingIds));
        }

        // Items without a MaybeEmitter are removed here without any signal.
        if (removedItem.maybeEmitter != null) {
            io.reactivex.rxjava3.core.MaybeEmitter<Message> emitter =
                    (io.reactivex.rxjava3.core.MaybeEmitter) removedItem.maybeEmitter;
            if (reply != null) {
                emitter.onSuccess(reply);
            } else {
                emitter.onComplete();
            }
        }
    }

    public RepliedEnvelopeAction(MessageSendQueue client, long envelopeId, Message reply) {
        this.client = client;
        this.envelopeId = envelopeId;
        this.reply = reply;
    }
}
