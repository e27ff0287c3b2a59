package app.api2;

/** A protocol message the program only prints (DispatchConsumer); see PrintOnlyMessage. */
public final class NoticeMessage extends PrintOnlyMessage {
    public NoticeMessage() {
        super("NoticeMessage");
    }
}
