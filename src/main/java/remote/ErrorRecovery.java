package remote;

/**
 * Recovers from a failed remote call: the handler gets the error and the fallback value that its
 * supplier gave at the moment of the failure.
 */
public final class ErrorRecovery {
    /** Puts the fallback in place of what failed. */
    public interface Handler {
        void recover(Throwable error, Object fallback);
    }

    public final Handler handler;

    public ErrorRecovery(Handler handler) {
        this.handler = handler;
    }
}
