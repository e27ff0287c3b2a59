package app.session2;

import app.api.TimedMessage;
import app.protocol.Message;

import io.reactivex.rxjava3.core.Completable;

/**
 * message must be a TimedMessage; the session gets its time and inner message. kind 0 comes from
 * MessageHandler and kind 1 from EnvelopeMapper.
 */
public final class MessageAction implements SessionAction {
    public final int kind;
    public final Message message;

    @Override
    public Completable execute(ConnectionSession h) {
        Completable completable;
        if (this.kind == 0) {
            TimedMessage timedMessage = (TimedMessage) this.message;
            completable = h.onTimedMessage(timedMessage.time, timedMessage.message);
        } else {
            TimedMessage timedMessage = (TimedMessage) this.message;
            completable = h.onTimedMessage(timedMessage.time, timedMessage.message);
        }
        return completable;
    }

    public MessageAction(Message message, int kind) {
        this.kind = kind;
        this.message = message;
    }
}
