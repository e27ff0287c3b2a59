package app.api2;

/** A protocol message the program only prints (DispatchConsumer); see PrintOnlyMessage. */
public final class PayloadMessage extends PrintOnlyMessage {
    public PayloadMessage() {
        super("PayloadMessage");
    }
}
