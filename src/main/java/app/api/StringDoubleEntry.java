/*
 * Carries one string key and one double value as wire message 1147, both required. write checks
 * and writes key at 2 and then value at 3. readField stores either field by number, and
 * hasRequiredFields needs both to be set.
 */
package app.api;

import app.concurrent.Helpers;
import app.settings.SettingsSource;
import app.io.MessageWriter;
import java.io.IOException;
import logging.Logger;
import app.text.DebugStringBuilder;
import app.protocol.ReadContext;
import app.protocol.Message;
import app.protocol.MessageReader;
import app.protocol.MessageSupport;
import app.protocol.MissingFieldException;

public final class StringDoubleEntry implements Message {
    public String key;
    public Double value;

    @Override
    public final void write(MessageWriter messageWriter, boolean writeTypes, Class<?> expectedClass) throws IOException {
        if (expectedClass != null && !expectedClass.equals(StringDoubleEntry.class)) {
            throw new RuntimeException(Helpers.concatClasses(StringDoubleEntry.class, " does not extends ", expectedClass));
        }
        // Header id, kept equal to getId(); it is written before either required check.
        messageWriter.writeInt(1, 1147);
        expectedClass = expectedClass != null && expectedClass.equals(StringDoubleEntry.class) ? null : expectedClass;
        if (expectedClass != null) return;
        if (this.key == null) throw new MissingFieldException("StringDoubleEntry", "key");
        messageWriter.writeString(2, this.key);
        // Checked only after key is written, so a null value throws with the header and key
        // already in the writer.
        if (this.value == null) throw new MissingFieldException("StringDoubleEntry", "value");
        // The Double is unboxed for writeDouble, which is safe only because null has just thrown.
        messageWriter.writeDouble(3, this.value);
    }

    public StringDoubleEntry() {
    }

    @Override
    public final boolean readField(MessageReader messageReader, ReadContext extensionRegistry, int fieldNumber) throws IOException {
        // Numbers 2 and 3 are read. Any other number returns false without reading, and a repeated
        // number keeps the later value.
        switch (fieldNumber) {
            default: {
                return false;
            }
            case 3: {
                this.value = messageReader.readDouble();
                return true;
            }
            // Case 2 falls through out of the switch to the key read.
            case 2: 
        }
        this.key = messageReader.readString();
        return true;
    }

    @Override
    public final boolean hasRequiredFields() {
        // Same two checks, in the same order, as the MissingFieldException throws in write.
        if (this.key == null) return false;
        if (this.value == null) return false;
        return true;
    }

    @Override
    public final int getId() {
        return 1147;
    }

    @Override
    public final DebugStringBuilder appendTo(DebugStringBuilder textOutput) {
        MessageSupport.print(this, textOutput);
        return textOutput;
    }

    @Override
    public final String toString() {
        MessageStringer responseDebugStringer = new MessageStringer(this, 1);
        int format = MessageSupport.initialFormat;
        return Logger.format(responseDebugStringer);
    }

    @Override
    public final void read(MessageReader messageReader, ReadContext extensionRegistry) throws IOException {
        MessageSupport.read(this, messageReader, extensionRegistry);
    }

    @Override
    public final void appendFields(DebugStringBuilder textOutput, SettingsSource settingsSource) {
        textOutput.append("StringDoubleEntry{");
        if (settingsSource.isEnabled()) {
            textOutput.append("..}");
            return;
        }
        ToStringHelper helper = new ToStringHelper(textOutput, settingsSource);
        helper.field(2, "key*", this.key);
        // The Double uses the value-first overload, like LoginRequest's Boolean; the stars mark
        // both fields as required.
        helper.field(this.value, 3, "value*");
        textOutput.append("}");
    }

    public static final class StringDoubleEntryBuilder
    implements Message.MessageBuilder {
        @Override
        public final Message build() {
            // Returns an entry with key and value null, which fails hasRequiredFields until both
            // are filled.
            return new StringDoubleEntry();
        }
    }
}
