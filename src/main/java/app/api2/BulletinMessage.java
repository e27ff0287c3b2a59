package app.api2;

/** A protocol message the program only prints (DispatchConsumer); see PrintOnlyMessage. */
public final class BulletinMessage extends PrintOnlyMessage {
    public BulletinMessage() {
        super("BulletinMessage");
    }
}
