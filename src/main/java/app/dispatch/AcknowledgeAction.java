/*
 * Processes one acknowledgement. Under the lock on the queue's shared state, it pops the head of
 * the message queue and requires a deliverable item with the same envelope id. It then completes
 * that item's CompletableEmitter and lowers the in-flight count. When the count drops below the
 * window size, it asks the queue to drain again, starting from the WAITING_ACK state.
 */
package app.dispatch;

public final class AcknowledgeAction implements io.reactivex.rxjava3.functions.Action {
    public final MessageSendQueue client;
    public final long envelopeId;

    @Override
    public final void run() {

        MessageSendQueue client = this.client;
        long envelopeId = this.envelopeId;

        MessageSendItem removedItem = null;

        // Acknowledgements must arrive in send order. Only the head is checked, so an ack for #7
        // while #6 is at the head throws instead of searching further.
        synchronized (client.state) {
            SendItem removedItemMaybe = client.state.messages.removeFirst();

            if (removedItemMaybe.isDeliverable()) {
                removedItem = (MessageSendItem) removedItemMaybe;

                if (removedItem.envelopeId != envelopeId) {
                    throw new RuntimeException(logging.Logger.format("Assertion is failed, Acknowledge #{} is not equal to removedItem={}.",
                            envelopeId, removedItem));
                }
            } else {
                throw new RuntimeException(logging.Logger.format("Acknowledge #{} is received, but a post item currently is in the queue={}.",
                        envelopeId, removedItemMaybe));
            }
        }

        // Items created for the Maybe path have no CompletableEmitter, so only acknowledged sends
        // are completed here, and this happens outside the lock.
        if (removedItem.completableEmitter != null) {
            ((io.reactivex.rxjava3.core.CompletableEmitter) removedItem.completableEmitter).onComplete();
        }

        // Example: with window 3, sentCount goes from 3 to 2, and 2 < 3, so draining resumes.
        if (client.sentCount.decrementAndGet() < client.windowSize) {
            client.drainQueue(MessageSendQueue.QueueState.WAITING_ACK);
        }
    }

    public AcknowledgeAction(MessageSendQueue client, long envelopeId) {
        this.client = client;
        this.envelopeId = envelopeId;
    }
}
