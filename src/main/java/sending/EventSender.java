package sending;

/** Sends one serialized analytics event to its backend. */
public interface EventSender {
    void send(byte[] bytes);
}
