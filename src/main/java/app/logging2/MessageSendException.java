package app.logging2;

/**
 * Thrown by WebSocketConnection.send when a message cannot be encoded; unchecked, since send
 * declares no exceptions. Names the message that failed and keeps the encoder's exception as its
 * cause.
 */
public final class MessageSendException extends RuntimeException {
    public MessageSendException(Object failedMessage, Throwable cause) {
        super("Failed to encode message " + failedMessage, cause);
    }
}
