package logging;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import payload.LogPayload;

/**
 * The app's logger. A Logger made for a class (forClass, getLogger, create) tags its lines with the
 * class's simple name and hands each enabled line to every output in the registry (such as the
 * logcat output that the application adds at start). Messages take "{}" placeholders, filled in
 * order by the arguments; lazy messages are consumers that write themselves into a LogPayload,
 * and run only when the line is enabled.
 */
public class Logger {

    private static final List<Logger> OUTPUTS = new CopyOnWriteArrayList<>();
    private static volatile LogLevel threshold = LogLevel.TRACE;

    public final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    // ---- the registry of outputs

    public static void addOutput(Logger output) {
        if (output != null && !OUTPUTS.contains(output)) {
            OUTPUTS.add(output);
        }
    }

    public static void removeOutput(Logger output) {
        OUTPUTS.remove(output);
    }

    public static void clearOutputs() {
        OUTPUTS.clear();
    }

    /** Lines less severe than the level are dropped. */
    public static void setLevel(LogLevel level) {
        threshold = level;
    }

    public static boolean isEnabled(LogLevel level) {
        return !OUTPUTS.isEmpty() && level.ordinal() <= threshold.ordinal();
    }

    // ---- making loggers

    public static Logger forClass(Class<?> type) {
        return new Logger(tag(type));
    }

    public static Logger getLogger(Class<?> type) {
        return forClass(type);
    }

    public static Logger create(Class<?> type) {
        return forClass(type);
    }

    public static Logger register(Class<?> type) {
        return forClass(type);
    }

    public static String tag(Class<?> type) {
        return type.getSimpleName();
    }

    // ---- text

    /** The format with each "{}" replaced by the next argument. */
    public static String format(String format, Object... args) {
        return new LogPayload().appendFormat(format, args).toString();
    }

    /** The text that the consumer writes into a fresh payload. */
    public static String format(Consumer<? super LogPayload> writer) {
        return describe(writer);
    }

    public static String describe(Consumer<? super LogPayload> writer) {
        LogPayload payload = new LogPayload();
        writer.accept(payload);
        return payload.toString();
    }

    /** A format with its arguments, written out only when the line is logged. */
    public static class FormattedMessage {
        public final String format;
        public final Object[] args;

        public FormattedMessage(String format, Object[] args) {
            this.format = format;
            this.args = args;
        }

        @Override
        public String toString() {
            return Logger.format(format, args);
        }
    }

    /** A lazy message: writes itself into the payload when its line is logged. */
    public interface LogMessage extends Consumer<LogPayload> {
        void appendTo(LogPayload appender);

        @Override
        default void accept(LogPayload appender) {
            appendTo(appender);
        }
    }

    /** A lazy message that logs itself into the payload it is handed (see LoggerUtils.accept). */
    public interface Loggable extends Consumer<Object> {
        void log(LogPayload builder);
    }

    /** A lazy error message: writes itself into the sink it is handed (see LoggerUtils.dispatch). */
    public interface ErrorHandler extends Consumer<Object> {
        void logError(logoutput.LogSink sink);
    }

    // ---- logging

    /** Hands one line to every output; an output overrides this to write it out. */
    public void log(LogLevel level, String tag, String format, Consumer<LogPayload> payload, Throwable tr) {
        if (!isEnabled(level)) {
            return;
        }
        for (Logger output : OUTPUTS) {
            if (output != this) {
                output.log(level, tag, format, payload, tr);
            }
        }
    }

    /** A lazy message: the consumer writes the text into the payload. */
    @SuppressWarnings("unchecked")
    public void log(LogLevel level, Throwable tr, Consumer message) {
        if (isEnabled(level)) {
            log(level, tag, null, message, tr);
        }
    }

    public void log(LogLevel level, Throwable tr, String format, Object... args) {
        if (isEnabled(level)) {
            log(level, tag, format(format, args), format == null ? null : payload -> payload.appendFormat(format, args), tr);
        }
    }

    public void log(String message) {
        log(LogLevel.INFO, null, message);
    }

    public void logFormat(LogLevel level, Throwable tr, String format, Object[] args) {
        log(level, tr, format, args);
    }

    public void logFormat(String format, Object[] args) {
        log(LogLevel.INFO, null, format, args);
    }

    public void logValue(String format, Object value) {
        log(LogLevel.INFO, null, format, value);
    }

    public void logLazy(Consumer message) {
        log(LogLevel.DEBUG, null, message);
    }

    public boolean isDebugEnabled() {
        return isEnabled(LogLevel.DEBUG);
    }

    public void error(String message) {
        log(LogLevel.ERROR, null, message);
    }

    public void error(Throwable tr) {
        log(LogLevel.ERROR, tr, (String) null);
    }

    public void error(String message, Throwable tr) {
        log(LogLevel.ERROR, tr, message);
    }

    public void logError(Throwable tr) {
        error(tr);
    }

    public void logError(String message) {
        error(message);
    }

    public void logError(String message, Throwable tr) {
        error(message, tr);
    }

    /** An unexpected fault worth a crash report: logged as an error with its trace. */
    public void report(Throwable tr) {
        error(tr);
    }

    public void report(String message, Throwable tr) {
        error(message, tr);
    }

    public void warn(String message) {
        log(LogLevel.WARNING, null, message);
    }

    public void warn(Throwable tr) {
        log(LogLevel.WARNING, tr, (String) null);
    }

    public void warn(String message, Throwable tr) {
        log(LogLevel.WARNING, tr, message);
    }

    public void info(String message) {
        log(LogLevel.INFO, null, message);
    }

    public void info(String message, Throwable tr) {
        log(LogLevel.INFO, tr, message);
    }

    public void i(String message) {
        info(message);
    }

    public void debug(String message) {
        log(LogLevel.DEBUG, null, message);
    }

    public void debug(String format, Object... args) {
        log(LogLevel.DEBUG, null, format, args);
    }
}
