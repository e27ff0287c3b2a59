package app.api;

import app.concurrent.Helpers;
import app.settings.SettingsSource;
import codec.MessageWriter;
import java.io.IOException;
import logging.Logger;
import output.TextOutput;
import protocol.ExtensionRegistry;
import protocol.Message;
import protocol.MessageReader;
import protocol.MessageUtil;
import protocol.RequiredFieldException;

/**
 * Wire id 1147. This is a pair in which both key (field 2) and value (field 3) are required.
 */
public final class StringDoubleEntry implements Message {
    public String key;
    public Double value;

    @Override
    public final void writeTo(MessageWriter messageWriter, boolean writeTypes, Class<?> expectedClass) throws IOException {
        if (expectedClass != null && !expectedClass.equals(StringDoubleEntry.class)) {
            throw new RuntimeException(Helpers.concatClasses(StringDoubleEntry.class, " does not extends ", expectedClass));
        }
        messageWriter.writeHeader(1, 1147);
        expectedClass = expectedClass != null && expectedClass.equals(StringDoubleEntry.class) ? null : expectedClass;
        if (expectedClass != null) return;
        // key is checked and written before value is checked. A missing value therefore throws
        // after field 2 is already in the writer.
        if (this.key == null) throw new RequiredFieldException("StringDoubleEntry", "key");
        messageWriter.writeString(2, this.key);
        if (this.value == null) throw new RequiredFieldException("StringDoubleEntry", "value");
        messageWriter.writeDouble(3, this.value);
    }

    public StringDoubleEntry() {
    }

    @Override
    public final boolean accept(MessageReader messageReader, ExtensionRegistry extensionRegistry, int fieldNumber) throws IOException {
        switch (fieldNumber) {
            default: {
                return false;
            }
            case 3: {
                this.value = messageReader.readDouble();
                return true;
            }
            case 2: 
        }
        // Only field 2 reaches here, through the empty case. Reading field 2 again overwrites the
        // earlier key.
        this.key = messageReader.readString();
        return true;
    }

    @Override
    public final boolean isInitialized() {
        if (this.key == null) return false;
        if (this.value == null) return false;
        return true;
    }

    @Override
    public final int getId() {
        return 1147;
    }

    @Override
    public final TextOutput appendTo(TextOutput textOutput) {
        MessageUtil.appendTo(this, textOutput);
        return textOutput;
    }

    @Override
    public final String toString() {
        ResponseDebugStringer responseDebugStringer = new ResponseDebugStringer(1, this);
        int format = MessageUtil.initialFormat;
        return Logger.format(responseDebugStringer);
    }

    @Override
    public final void mergeFrom(MessageReader messageReader, ExtensionRegistry extensionRegistry) throws IOException {
        MessageUtil.mergeFrom(this, messageReader, extensionRegistry);
    }

    @Override
    public final void describe(TextOutput textOutput, SettingsSource settingsSource) {
        textOutput.write("StringDoubleEntry{");
        if (settingsSource.isEnabled()) {
            textOutput.write("..}");
            return;
        }
        ToStringHelper helper = new ToStringHelper(textOutput, settingsSource);
        helper.addString(2, "key*", this.key);
        // The Double goes through addObject, with argument order value, field number, name.
        helper.addObject(this.value, 3, "value*");
        textOutput.write("}");
    }

    public static final class StringDoubleEntryBuilder
    implements Message.MessageBuilder {
        @Override
        public final Message build() {
            return new StringDoubleEntry();
        }
    }
}
