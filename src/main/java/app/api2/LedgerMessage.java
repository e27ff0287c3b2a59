package app.api2;

/** A protocol message the program only prints (DispatchConsumer); see PrintOnlyMessage. */
public final class LedgerMessage extends PrintOnlyMessage {
    public LedgerMessage() {
        super("LedgerMessage");
    }
}
