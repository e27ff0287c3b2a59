package app.api2;

/** A protocol message the program only prints (DispatchConsumer); see PrintOnlyMessage. */
public final class TicketMessage extends PrintOnlyMessage {
    public TicketMessage() {
        super("TicketMessage");
    }
}
