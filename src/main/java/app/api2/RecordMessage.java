package app.api2;

/** A protocol message the program only prints (DispatchConsumer); see PrintOnlyMessage. */
public final class RecordMessage extends PrintOnlyMessage {
    public RecordMessage() {
        super("RecordMessage");
    }
}
