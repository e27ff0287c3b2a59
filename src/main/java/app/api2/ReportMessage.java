package app.api2;

/** A protocol message the program only prints (DispatchConsumer); see PrintOnlyMessage. */
public final class ReportMessage extends PrintOnlyMessage {
    public ReportMessage() {
        super("ReportMessage");
    }
}
