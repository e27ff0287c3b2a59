/*
 * A ping message with id 6 that carries one required Long time under tag 2. readField reads the
 * time, write emits the id and then the time and throws if it is unset, and hasRequiredFields
 * tests the same condition. appendFields prints the field according to the settings item for tag
 * 2.
 */
package app.api;

import logging.Logger;
import app.io.MessageWriter;
import app.text.DebugStringBuilder;
import app.settings.SettingsContract;
import app.settings.SettingsSource;
import app.concurrent.Helpers;
import app.protocol.Message;
import app.protocol.MessageReader;
import app.protocol.MessageSupport;
import app.protocol.MissingFieldException;
import app.protocol.ReadContext;
import java.io.IOException;

public final class Ping implements Message {
    public Long time;

    public Ping() {
    }

    /**
     * The value is stored as given, so passing null produces an instance that write refuses.
     */
    public Ping(Long time) {
        this.time = time;
    }

    public static final class Builder implements Message.MessageBuilder {
        @Override
        public final Message build() {
            return new Ping();
        }
    }

    @Override
    public final boolean hasRequiredFields() {
        return this.time != null;
    }

    @Override
    public final int getId() {
        return 6;
    }

    @Override
    public final DebugStringBuilder appendTo(DebugStringBuilder printer) {
        MessageSupport.print(this, printer);
        return printer;
    }

    @Override
    public final boolean readField(MessageReader input, ReadContext context, int i) throws IOException {
        // Any tag other than 2 returns false and leaves time unchanged.
        if (i != 2) {
            return false;
        }
        // The long is boxed, so time becomes non-null once tag 2 is read, even when the value is
        // 0.
        this.time = input.readLong();
        return true;
    }

    @Override
    public final void read(MessageReader input, ReadContext context) throws IOException {
        MessageSupport.read(this, input, context);
    }

    @Override
    public final void write(MessageWriter output, boolean withClass, Class<?> cls) throws IOException {
        // Only null or Ping.class is accepted. Any other class throws before the id is written.
        if (cls != null && !cls.equals(Ping.class)) {
            throw new RuntimeException(Helpers.concatClasses(Ping.class, " does not extends ", cls));
        }
        output.writeInt(1, 6);
        // cls is null or this class at this point, and both map to null here, so the time is
        // always written or rejected.
        if ((cls != null && cls.equals(Ping.class) ? null : cls) == null) {
            // The id under tag 1 has already been written when this throws.
            if (this.time == null) {
                throw new MissingFieldException("Ping", "time");
            }
            output.writeLong(2, this.time);
        }
    }

    @Override
    public final void appendFields(DebugStringBuilder printer, SettingsSource settingsSource) {
        printer.append("Ping{");
        if (settingsSource.isEnabled()) {
            printer.append("..}");
            return;
        }
        Long time = this.time;
        // The settings item is looked up by tag 2. When primary is enabled the field is omitted
        // and the result is "Ping{}". When tertiary is enabled the output is "time*={..}" instead
        // of the value.
        SettingsContract item = settingsSource.getItem(2);
        if (!item.isPrimaryEnabled()) {
            printer.builder.append("time*");
            printer.append("=");
            if (item.isTertiaryEnabled()) {
                printer.append("{..}");
            } else {
                printer.appendValue(time);
            }
        }
        printer.append("}");
    }

    @Override
    public final String toString() {
        // Formats this message through Logger.format by wrapping it in a MessageVisitor.
        MessageVisitor visitor = new MessageVisitor(this, 26);
        int depth = MessageSupport.printDepth;
        return Logger.format(visitor);
    }
}
