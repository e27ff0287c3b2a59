package app.api2;

/** Holds the SummaryMessage entries, which the program only prints (DispatchConsumer); see PrintOnlyMessage. */
public final class SummaryMessage {
    private SummaryMessage() {
    }

    public static final class Entry extends PrintOnlyMessage {
        public Entry() {
            super("SummaryMessage.Entry");
        }
    }
}
