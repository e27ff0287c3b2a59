package formatting;

import java.util.function.Consumer;

import payload.LogPayload;

/** A piece of a log line that writes itself into the payload; "{*}" in a format takes one. */
public interface MessagePart extends Consumer<LogPayload> {
    void appendTo(LogPayload appender);

    LogPayload format(LogPayload appender);

    @Override
    default void accept(LogPayload appender) {
        appendTo(appender);
    }
}
