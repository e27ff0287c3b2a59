package app.api2;

/** Holds the ReceiptMessage entries, which the program only prints (DispatchConsumer); see PrintOnlyMessage. */
public final class ReceiptMessage {
    private ReceiptMessage() {
    }

    public static final class Entry extends PrintOnlyMessage {
        public Entry() {
            super("ReceiptMessage.Entry");
        }
    }
}
