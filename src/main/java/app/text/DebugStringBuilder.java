package app.text;

import app.protocol.Message;
import app.settings.SettingsSource;
import java.util.Collection;

/** The text a message prints itself into, for logs and toString. */
public class DebugStringBuilder {
    public final StringBuilder builder = new StringBuilder();

    public DebugStringBuilder append(String text) {
        builder.append(text);
        return this;
    }

    /** Prints a value: a message with its fields, a list item by item, anything else as text. */
    public DebugStringBuilder appendValue(Object value) {
        if (value instanceof Message) {
            ((Message) value).appendFields(this, SettingsSource.primary);
        } else if (value instanceof Collection) {
            builder.append('[');
            boolean first = true;
            for (Object item : (Collection<?>) value) {
                if (!first) {
                    builder.append(", ");
                }
                first = false;
                appendValue(item);
            }
            builder.append(']');
        } else if (value instanceof String) {
            builder.append('"').append(value).append('"');
        } else {
            builder.append(value);
        }
        return this;
    }

    @Override
    public String toString() {
        return builder.toString();
    }
}
