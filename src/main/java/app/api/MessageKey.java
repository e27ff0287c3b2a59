package app.api;

import java.util.Objects;

/**
 * The key of one chat message in the stored read times (app.orders.ForwardMapper): the message's id
 * and the time the server gave it. Two keys are equal when both parts are.
 */
public final class MessageKey {
    public final String messageId;
    public final Long externalTime;

    public MessageKey(String messageId, Long externalTime) {
        this.messageId = messageId;
        this.externalTime = externalTime;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MessageKey)) {
            return false;
        }
        MessageKey other = (MessageKey) o;
        return Objects.equals(messageId, other.messageId) && Objects.equals(externalTime, other.externalTime);
    }

    @Override
    public int hashCode() {
        return Objects.hash(messageId, externalTime);
    }

    @Override
    public String toString() {
        return "MessageKey{messageId=" + messageId + ", externalTime=" + externalTime + "}";
    }
}
