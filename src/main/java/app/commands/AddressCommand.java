package app.commands;

/** The kinds of commands and events that a presenter and its view pass each other. */
public final class AddressCommand {
    private AddressCommand() {
    }

    public enum Type {
        SET_ADDRESS_VALUE
    }
}
