package commands;

/** The confirmation dialog's modes: a plain confirmation, or one that confirms a deletion. */
public final class ConfirmCommand {
    private ConfirmCommand() {
    }

    public enum Mode {
        CONFIRM,
        DELETE
    }
}
