/*
 * Holds one card error as a message: readField fills code from a number and message from a string,
 * write emits type id 158 and then both fields, and appendFields prints them. code is the one
 * required field, and hasRequiredFields, write and the starred debug label all depend on it.
 */
package app.api;

import app.io.MessageWriter;
import app.protocol.Message;
import app.protocol.MessageReader;
import app.protocol.MessageSupport;
import app.protocol.MissingFieldException;
import app.protocol.ReadContext;
import app.settings.SettingsSource;
import app.text.DebugStringBuilder;
import java.io.IOException;

/**
 * Message with type id 158: one error of a card, its code and the text to show.
 */
public final class CreditCardError implements Message {
    public ErrorCode code;
    public String message;

    public static final class Builder implements Message.MessageBuilder {
        @Override
        public final Message build() {
            return new CreditCardError();
        }
    }

    public CreditCardError() {
    }

    @Override
    public int getId() {
        return 158;
    }

    @Override
    public boolean hasRequiredFields() {
        return code != null;
    }

    @Override
    public boolean readField(MessageReader r, ReadContext context, int index) throws IOException {
        // Index 2 carries the error code as an int and index 3 the text to show; any other index
        // returns false, so this message does not claim it.
        switch (index) {
            case 2:
                int value = r.readInt();
                // Cleared first so that a number matching no ErrorCode leaves code null, not a
                // value from an earlier read, and hasRequiredFields then fails. The loop does not
                // stop at a match, so if two constants shared a number the later one would win.
                code = null;
                for (ErrorCode c : ErrorCode.values()) {
                    if (c.code == value) {
                        code = c;
                    }
                }
                return true;
            case 3:
                message = r.readString();
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void read(MessageReader r, ReadContext context) throws IOException {
        MessageSupport.read(this, r, context);
    }

    @Override
    public void write(MessageWriter w, boolean field, Class<?> cls) throws IOException {
        if (cls != null && !cls.equals(CreditCardError.class)) {
            throw new RuntimeException(getClass() + " does not extends " + cls);
        }
        w.writeInt(1, 158);
        // code is required, so a null code stops the write with an exception naming the class and
        // the field; message is optional and is skipped when null.
        if (code == null) {
            throw new MissingFieldException("CreditCardError", "code");
        }
        w.writeEnum(2, code.code);
        if (message != null) {
            w.writeString(3, message);
        }
    }

    @Override
    public final DebugStringBuilder appendTo(DebugStringBuilder p) {
        MessageSupport.print(this, p);
        return p;
    }

    @Override
    public void appendFields(DebugStringBuilder p, SettingsSource settings) {
        p.append("CreditCardError{");
        // When the settings say so, the fields are hidden and only the class name with ".." is
        // printed.
        if (settings.isEnabled()) {
            p.append("..}");
            return;
        }
        ToStringHelper h = new ToStringHelper(p, settings);
        h.field(code, 2, "code*");
        h.field(message, 3, "message");
        p.append("}");
    }

    @Override
    public String toString() {
        return appendTo(new DebugStringBuilder()).toString();
    }
}
