package logging;

import java.util.List;

/** Makes loggers whose tag carries a context (such as a connection's tags). */
public final class LoggerFactory {

    public static final LoggerFactory INSTANCE = new LoggerFactory();

    private LoggerFactory() {
    }

    public Logger create(Class<?> type, List<String> context) {
        String tag = Logger.tag(type);
        return new Logger(context == null || context.isEmpty() ? tag : tag + context);
    }
}
