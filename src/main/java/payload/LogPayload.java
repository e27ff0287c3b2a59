package payload;

import app.text.DebugStringBuilder;
import java.util.function.Consumer;

import logoutput.LogSink;

/**
 * The text buffer that a lazy log message (or a describing consumer) writes itself into. It is a
 * DebugStringBuilder, so a message prints itself into it.
 */
public class LogPayload extends DebugStringBuilder implements LogSink {

    public LogPayload append(Object value) {
        builder.append(value);
        return this;
    }

    /** Appends the format with each "{}" or "{*}" replaced by the next argument, in order. */
    @SuppressWarnings("unchecked")
    public LogPayload appendFormat(String format, Object... args) {
        if (format == null) {
            return this;
        }
        int next = 0;
        int from = 0;
        while (from < format.length()) {
            int open = format.indexOf('{', from);
            int close = open < 0 ? -1 : format.indexOf('}', open);
            if (open < 0 || close < 0) {
                break;
            }
            String inside = format.substring(open + 1, close);
            if (!inside.isEmpty() && !inside.equals("*")) {
                builder.append(format, from, close + 1);
                from = close + 1;
                continue;
            }
            builder.append(format, from, open);
            if (args != null && next < args.length) {
                Object arg = args[next++];
                // "{*}" takes a part that writes itself into this payload.
                if (inside.equals("*") && arg instanceof Consumer) {
                    ((Consumer<Object>) arg).accept(this);
                } else {
                    builder.append(arg);
                }
            } else {
                builder.append(format, open, close + 1);
            }
            from = close + 1;
        }
        builder.append(format, from, format.length());
        return this;
    }

    public void log(String format, Object... args) {
        appendFormat(format, args);
    }

    @Override
    public void d(String format, Object... args) {
        appendFormat(format, args);
    }

    @Override
    public String toString() {
        return builder.toString();
    }
}
