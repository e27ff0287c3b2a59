package navigation;

/** How a confirmation dialog was answered: confirmed, or confirmed as a deletion. */
public final class ConfirmResult {
    public enum Action {
        CONFIRM,
        DELETE
    }

    public final Action action;

    public ConfirmResult(Action action) {
        this.action = action;
    }
}
