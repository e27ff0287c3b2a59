package sink;

import java.util.function.Consumer;

import logging.LogLevel;
import logging.Logger;
import payload.LogPayload;

/** A log output (such as logcat) that the registry hands every line to. */
public abstract class LogBase extends Logger {

    protected LogBase() {
        super(null);
    }

    @Override
    public abstract void log(LogLevel level, String tag, String format, Consumer<LogPayload> payload, Throwable tr);
}
