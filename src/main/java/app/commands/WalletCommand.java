package app.commands;

/** The kinds of commands and events that a presenter and its view pass each other. */
public final class WalletCommand {
    private WalletCommand() {
    }

    public enum Type {
        SHOW_PROGRESS,
        NOTIFY_ERROR_ON_CREATE_WALLET,
        SHOW_ERROR_ON_TOP_UP
    }
}
