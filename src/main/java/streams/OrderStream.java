package streams;

/**
 * A booking screen's order stream (OrderStreamBase): its readers (the account filters) cast it to
 * OrderStreamBase for the streams they need.
 */
public interface OrderStream {
}
