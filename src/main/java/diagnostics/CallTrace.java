package diagnostics;

/**
 * The stack where a call was made, captured when the call is made: an Rx error's own stack trace
 * no longer shows the caller.
 */
public final class CallTrace {
    public final StackTraceElement[] stack = Thread.currentThread().getStackTrace();
}
