package app.api2;

/** A protocol message the program only prints (DispatchConsumer); see PrintOnlyMessage. */
public final class CargoMessage extends PrintOnlyMessage {
    public CargoMessage() {
        super("CargoMessage");
    }
}
