/*
 * A key and value pair of strings sent as a message with id 764, the key under tag 2 and the value
 * under tag 3, both required. readField sets one string per tag, and write emits the id and then
 * both strings, refusing to write if either is null. hasRequiredFields tests the same pair, and
 * appendFields prints both with a star through ToStringHelper.
 */
package app.api;

import logging.Logger;
import app.io.MessageWriter;
import app.text.DebugStringBuilder;
import app.settings.SettingsSource;
import app.concurrent.Helpers;
import app.protocol.Message;
import app.protocol.MessageReader;
import app.protocol.MessageSupport;
import app.protocol.MissingFieldException;
import app.protocol.ReadContext;
import java.io.IOException;

public final class StringEntry implements Message {
    public String key;
    public String value;

    public StringEntry() {
    }

    public StringEntry(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public static final class Builder implements Message.MessageBuilder {
        @Override
        public final Message build() {
            return new StringEntry();
        }
    }

    @Override
    public final int getId() {
        return 764;
    }

    @Override
    public final boolean hasRequiredFields() {
        return this.key != null && this.value != null;
    }

    @Override
    public final DebugStringBuilder appendTo(DebugStringBuilder printer) {
        MessageSupport.print(this, printer);
        return printer;
    }

    @Override
    public final boolean readField(MessageReader input, ReadContext context, int i) throws IOException {
        // Tag 3 sets value and tag 2 sets key, while any other tag returns false. A repeated tag
        // overwrites the earlier string.
        if (i != 2) {
            if (i != 3) {
                return false;
            }
            this.value = input.readString();
            return true;
        }
        this.key = input.readString();
        return true;
    }

    @Override
    public final void read(MessageReader input, ReadContext context) throws IOException {
        MessageSupport.read(this, input, context);
    }

    @Override
    public final void write(MessageWriter output, boolean withClass, Class<?> cls) throws IOException {
        // Only null or StringEntry.class is accepted. Any other class throws before the id is
        // written.
        if (cls != null && !cls.equals(StringEntry.class)) {
            throw new RuntimeException(Helpers.concatClasses(StringEntry.class, " does not extends ", cls));
        }
        output.writeInt(1, 764);
        // cls is null or this class at this point, and both map to null here, so both strings are
        // always checked and written.
        if ((cls != null && cls.equals(StringEntry.class) ? null : cls) == null) {
            // The key is checked and written before the value is checked. With a null value, the
            // id and key have already gone to output when the exception is thrown.
            if (this.key == null) {
                throw new MissingFieldException("StringEntry", "key");
            }
            output.writeString(2, this.key);
            if (this.value == null) {
                throw new MissingFieldException("StringEntry", "value");
            }
            output.writeString(3, this.value);
        }
    }

    @Override
    public final void appendFields(DebugStringBuilder printer, SettingsSource settingsSource) {
        printer.append("StringEntry{");
        // When isEnabled is true, only "StringEntry{..}" is printed.
        if (settingsSource.isEnabled()) {
            printer.append("..}");
            return;
        }
        ToStringHelper toStringHelper = new ToStringHelper(printer, settingsSource);
        // Both names carry a star because both fields are required by hasRequiredFields and write.
        toStringHelper.field(2, "key*", this.key);
        toStringHelper.field(3, "value*", this.value);
        printer.append("}");
    }

    @Override
    public final String toString() {
        // Formats this message through Logger.format by wrapping it in a MessageStringer.
        MessageStringer body = new MessageStringer(this, 1);
        int depth = MessageSupport.printDepth;
        return Logger.format(body);
    }
}
