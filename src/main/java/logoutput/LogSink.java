package logoutput;

/** Receives the text of a lazily built log message. */
public interface LogSink {

    /** Appends the format with each "{}" (or "{*}") replaced by the next argument. */
    void d(String format, Object... args);
}
