package api;

import app.protocol.Message;

/**
 * The next message the send queue sends in an envelope: its envelope id, the message, and whether
 * a reply is awaited (the envelope is then sent as a request).
 */
public final class SendCandidate {
    public final long id;
    public final Message message;
    public final boolean request;

    public SendCandidate(long id, Message message, boolean request) {
        this.id = id;
        this.message = message;
        this.request = request;
    }
}
