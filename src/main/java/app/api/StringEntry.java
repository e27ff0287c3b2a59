package app.api;

import logging.Logger;
import output.MessageOutput;
import printing.Printer;
import app.settings.SettingsSource;
import app.concurrent.Helpers;
import wire.Message;
import wire.MessageInput;
import wire.Messages;
import wire.MissingFieldException;
import wire.ReadContext;
import java.io.IOException;

/**
 * Key/value pair sent as message type 764. Both strings are required: key goes in field 2 and
 * value in field 3.
 */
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
        // Only null counts as missing.
        return this.key != null && this.value != null;
    }

    @Override
    public final Printer printTo(Printer printer) {
        Messages.print(this, printer);
        return printer;
    }

    @Override
    public final boolean readField(MessageInput input, ReadContext context, int i) throws IOException {
        // Field 2 is the key and field 3 is the value. Any other number returns false for the
        // caller to handle.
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
    public final void readFrom(MessageInput input, ReadContext context) throws IOException {
        Messages.read(this, input, context);
    }

    @Override
    public final void writeTo(MessageOutput output, boolean withClass, Class<?> cls) throws IOException {
        if (cls != null && !cls.equals(StringEntry.class)) {
            throw new RuntimeException(Helpers.concatClasses(StringEntry.class, " does not extends ", cls));
        }
        // The type id goes out first. A null key throws right after it, and a null value throws
        // with the key already written.
        output.writeInt(1, 764);
        if ((cls != null && cls.equals(StringEntry.class) ? null : cls) == null) {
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
    public final void printFields(Printer printer, SettingsSource settingsSource) {
        printer.print("StringEntry{");
        if (settingsSource.isEnabled()) {
            printer.print("..}");
            return;
        }
        ToStringHelper toStringHelper = new ToStringHelper(printer, settingsSource);
        // Both names carry * because both fields are required.
        toStringHelper.printString(2, "key*", this.key);
        toStringHelper.printString(3, "value*", this.value);
        printer.print("}");
    }

    @Override
    public final String toString() {
        UpdatePushTokenToStringBody body = new UpdatePushTokenToStringBody(1, this);
        int depth = Messages.printDepth;
        return Logger.format(body);
    }
}
