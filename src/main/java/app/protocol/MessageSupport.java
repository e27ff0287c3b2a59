package app.protocol;

import app.settings.SettingsSource;
import app.text.DebugStringBuilder;
import java.io.IOException;

/** The parts that every message's read and appendTo share. */
public final class MessageSupport {
    /** Print state that toString reads before printing: nesting depth and format flags. */
    public static int state;
    public static int flags;
    public static int printDepth;
    public static int initialFormat;
    public static int lineLength;
    public static int mode;

    private MessageSupport() {
    }

    /**
     * Hands each field to message.readField until the message's bytes end; a field the message
     * doesn't know is passed over. A required field still unset then throws.
     */
    public static void read(Message message, MessageReader r, ReadContext context) throws IOException {
        for (int tag = r.readTag(); tag != 0; tag = r.readTag()) {
            if (!message.readField(r, context, tag)) {
                r.skipField();
            }
        }
        if (!message.hasRequiredFields()) {
            throw new MissingFieldException(message.getClass().getSimpleName(), "required");
        }
    }

    /** Prints message with every field shown. */
    public static void print(Message message, DebugStringBuilder p) {
        message.appendFields(p, SettingsSource.primary);
    }
}
