package app.api2;

/** A protocol message the program only prints (DispatchConsumer); see PrintOnlyMessage. */
public final class PacketMessage extends PrintOnlyMessage {
    public PacketMessage() {
        super("PacketMessage");
    }
}
