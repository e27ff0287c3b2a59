package app.session2;

import app.api.Response;
import app.protocol.Message;

import io.reactivex.rxjava3.core.Completable;

/**
 * message must be a Response; the session gets its id and inner message. kind 0 comes from
 * MessageHandler and kind 1 from EnvelopeMapper.
 */
public final class MessageAction implements SessionAction {
    public final int kind;
    public final Message message;

    @Override
    public Completable execute(ConnectionSession h) {
        Completable completable;
        if (this.kind == 0) {
            Response timedMessage = (Response) this.message;
            completable = h.onTimedMessage(timedMessage.id, timedMessage.message);
        } else {
            Response timedMessage = (Response) this.message;
            completable = h.onTimedMessage(timedMessage.id, timedMessage.message);
        }
        return completable;
    }

    public MessageAction(Message message, int kind) {
        this.kind = kind;
        this.message = message;
    }
}
