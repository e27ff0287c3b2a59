package app.api2;

/** A protocol message the program only prints (DispatchConsumer); see PrintOnlyMessage. */
public final class ParcelMessage extends PrintOnlyMessage {
    public ParcelMessage() {
        super("ParcelMessage");
    }
}
