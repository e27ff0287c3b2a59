package app.api2;

/** A protocol message the program only prints (DispatchConsumer); see PrintOnlyMessage. */
public final class ManifestMessage extends PrintOnlyMessage {
    public ManifestMessage() {
        super("ManifestMessage");
    }
}
