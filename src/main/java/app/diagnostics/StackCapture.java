package app.diagnostics;

/**
 * The call stack where it is created, reported beside a warning so that the log shows who made
 * the call; it is never thrown.
 */
public final class StackCapture extends Throwable {
    public StackCapture() {
        super("Call stack");
    }
}
