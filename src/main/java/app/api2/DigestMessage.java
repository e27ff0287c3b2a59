package app.api2;

/** A protocol message the program only prints (DispatchConsumer); see PrintOnlyMessage. */
public final class DigestMessage extends PrintOnlyMessage {
    public DigestMessage() {
        super("DigestMessage");
    }
}
