package app.errors;

/** Where a screen's failures go to be reported. */
public interface ErrorReporter {
    void report(Throwable error);
}
