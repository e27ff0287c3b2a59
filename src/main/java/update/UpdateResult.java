package update;

/** How installing an app update ended. */
public final class UpdateResult {
    public enum Status {
        INSTALLED,
        FAILED
    }

    private UpdateResult() {
    }
}
