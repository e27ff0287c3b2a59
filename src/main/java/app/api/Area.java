/*
 * Area is a protocol message with no fields, so its wire form is only its type id 784 under tag 1.
 * readField takes no tag, and the printed form is "Area{}" or "Area{..}".
 */
package app.api;

import logging.Logger;
import app.io.MessageWriter;
import app.text.DebugStringBuilder;
import app.settings.SettingsSource;
import app.protocol.Message;
import app.protocol.MessageReader;
import app.protocol.MessageSupport;
import app.protocol.ReadContext;
import java.io.IOException;

public class Area implements Message {
    public Area() {
    }

    /**
     * The int argument is ignored, so the result is the same as from the no-argument constructor.
     */
    public Area(int i) {
    }

    public static final class Builder implements Message.MessageBuilder {
        @Override
        public final Message build() {
            // Returns a new Area, which always has the same content because the type has no
            // fields.
            return new Area();
        }
    }

    @Override
    public int getId() {
        return 784;
    }

    @Override
    public boolean hasRequiredFields() {
        // With no fields there is nothing to require, so this is true for every instance.
        return true;
    }

    @Override
    public final DebugStringBuilder appendTo(DebugStringBuilder printer) {
        MessageSupport.print(this, printer);
        return printer;
    }

    @Override
    public boolean readField(MessageReader input, ReadContext context, int i) throws IOException {
        // Returns false for every tag, because Area has no field to fill.
        return false;
    }

    @Override
    public final void read(MessageReader input, ReadContext context) throws IOException {
        MessageSupport.read(this, input, context);
    }

    @Override
    public void write(MessageWriter output, boolean withClass, Class<?> cls) throws IOException {
        // A null cls or Area.class is accepted. Any other class throws before anything is passed
        // to output.
        if (cls == null || cls.equals(Area.class)) {
            output.writeInt(1, 784);
            writeFields(output, withClass, cls);
            return;
        }
        throw new RuntimeException(getClass() + " does not extends " + cls);
    }

    public void writeFields(MessageWriter output, boolean withClass, Class<?> cls) throws IOException {
        // Area has no fields, so nothing is written
        if (cls != null) {
            cls.equals(Area.class);
        }
    }

    @Override
    public void appendFields(DebugStringBuilder printer, SettingsSource settingsSource) {
        printer.append("Area{");
        // When settingsSource.isEnabled() is true the text becomes "Area{..}", and otherwise
        // "Area{}".
        printer.append(settingsSource.isEnabled() ? "..}" : "}");
    }

    @Override
    public String toString() {
        // Formats this message through Logger.format by wrapping it in a MessageVisitor.
        MessageVisitor visitor = new MessageVisitor(this, 13);
        int depth = MessageSupport.printDepth;
        return Logger.format(visitor);
    }
}
