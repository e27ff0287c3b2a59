package logging;

import logoutput.LogSink;
import payload.LogPayload;

/** Helpers for lazy log messages. */
public final class LoggerUtils {

    private LoggerUtils() {
    }

    /** Writes the handler's message into the sink it was handed as a consumer. */
    public static void dispatch(Logger.ErrorHandler handler, Object sink) {
        handler.logError((LogSink) sink);
    }

    /** Writes the message into the payload it was handed as a consumer. */
    public static void accept(Logger.Loggable message, Object payload) {
        message.log((LogPayload) payload);
    }
}
