package app.api2;

/** A protocol message the program only prints (DispatchConsumer); see PrintOnlyMessage. */
public final class ExcerptMessage extends PrintOnlyMessage {
    public ExcerptMessage() {
        super("ExcerptMessage");
    }
}
