package app.api2;

/** A protocol message the program only prints (DispatchConsumer); see PrintOnlyMessage. */
public final class EnvelopeMessage extends PrintOnlyMessage {
    public EnvelopeMessage() {
        super("EnvelopeMessage");
    }
}
