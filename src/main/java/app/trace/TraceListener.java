package app.trace;

/**
 * Told whether the server wants this installation's traffic traced (InstallationResponse's
 * tracingEnabled, handed on by ConnectionEventConsumer kind 0 to the session's connection).
 */
public interface TraceListener {
    void setTracing(boolean tracing);
}
