/*
 * A queued outgoing message with an envelope id and a channel for reporting back. The MaybeEmitter
 * serves sends awaiting a reply, and the CompletableEmitter serves sends awaiting an
 * acknowledgement. MessageSource sets one and passes null for the other. A one-shot cancelled flag
 * decides removal, and fail forwards a SendException to whichever emitter is present.
 */
package app.dispatch;

import app.protocol.Message;

import java.util.concurrent.atomic.AtomicBoolean;

public final class MessageSendItem extends SendItem {
    /**
     * Boxed and unset at construction. AcknowledgeAction and RepliedEnvelopeAction unbox it in
     * their comparisons, so it has to be assigned before those run.
     */
    public Long envelopeId;

    public final AtomicBoolean cancelled;

    // It can be null when we wait for acknowledgement
    public final io.reactivex.rxjava3.core.MaybeEmitter<Message> maybeEmitter;

    public final io.reactivex.rxjava3.core.CompletableEmitter completableEmitter;

    public static final logging.Logger LOG = logging.Logger.getLogger(MessageSendItem.class);

    public MessageSendItem(Message message,
                           io.reactivex.rxjava3.core.MaybeEmitter<Message> maybeEmitter,
                           io.reactivex.rxjava3.core.CompletableEmitter completableEmitter) {
        super(message);
        this.cancelled = new AtomicBoolean(false);
        this.maybeEmitter = maybeEmitter;

        this.completableEmitter = completableEmitter;
    }

    @Override
    public final boolean isRemovable() {
        // compareAndSet lets only the first call return true, so an item is reported removable,
        // and logged, once.
        if (this.cancelled.compareAndSet(false, true)) {
            LOG.debug("Message is cancelled. Message = {}", new Object[]{this});
            return true;
        }

        return false;
    }

    @Override
    public final void fail(SendException error) {
        // tryOnError is used so an emitter that has already terminated or been disposed does not
        // receive the error again.
        if (this.maybeEmitter != null) {
            ((io.reactivex.rxjava3.core.MaybeEmitter) this.maybeEmitter).tryOnError(error);
        }

        if (this.completableEmitter != null) {
            ((io.reactivex.rxjava3.core.CompletableEmitter) this.completableEmitter).tryOnError(error);
        }
    }


    @Override
    public final boolean isDeliverable() {
        // Always true for this type, which lets AcknowledgeAction cast the queue head to
        // MessageSendItem.
        return true;
    }

    @Override
    public final String toString() {
        return "MessageSendItem{" +
                "envelopeId=" + envelopeId +
                "} " +
                super.toString();
    }
}
