package logging;

/** Severity of a log line; the ordinals run from 0 (error) to 4 (trace), as the sinks read them. */
public enum LogLevel {
    ERROR,
    WARNING,
    INFO,
    DEBUG,
    TRACE
}
