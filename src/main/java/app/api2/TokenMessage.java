package app.api2;

/** A protocol message the program only prints (DispatchConsumer); see PrintOnlyMessage. */
public final class TokenMessage extends PrintOnlyMessage {
    public TokenMessage() {
        super("TokenMessage");
    }
}
