package app.api2;

/** A protocol message the program only prints (DispatchConsumer); see PrintOnlyMessage. */
public final class FragmentMessage extends PrintOnlyMessage {
    public FragmentMessage() {
        super("FragmentMessage");
    }
}
