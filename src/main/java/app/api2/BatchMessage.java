package app.api2;

/** A protocol message the program only prints (DispatchConsumer); see PrintOnlyMessage. */
public final class BatchMessage extends PrintOnlyMessage {
    public BatchMessage() {
        super("BatchMessage");
    }
}
