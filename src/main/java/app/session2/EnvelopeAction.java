package app.session2;

import app.api.EnvelopeAck;
import app.protocol.Message;
import io.reactivex.rxjava3.core.Completable;

/**
 * Hands one message of a received envelope to the session; when the envelope asks for replies,
 * the message's id is acknowledged on the envelope's connection once the session has handled it.
 */
public final class EnvelopeAction implements SessionAction {
    public final EnvelopeJob job;
    public final boolean replyRequired;
    public final long envelopeId;
    public final Message message;

    public EnvelopeAction(EnvelopeJob job, boolean replyRequired, long envelopeId, Message message) {
        this.job = job;
        this.replyRequired = replyRequired;
        this.envelopeId = envelopeId;
        this.message = message;
    }

    @Override
    public Completable execute(ConnectionSession session) {
        Completable handled = session.onMessage(message);
        if (!replyRequired) {
            return handled;
        }
        return handled.andThen(Completable.fromAction(() -> job.connection.send(new EnvelopeAck(envelopeId))));
    }
}
