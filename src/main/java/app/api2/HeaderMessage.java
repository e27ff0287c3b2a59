package app.api2;

/** A protocol message the program only prints (DispatchConsumer); see PrintOnlyMessage. */
public final class HeaderMessage extends PrintOnlyMessage {
    public HeaderMessage() {
        super("HeaderMessage");
    }
}
