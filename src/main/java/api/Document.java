/*
 * Message type 222 carries no field values of its own: reading consumes none, writing emits only
 * the type id, and the debug text shows just the type name. Copies and builder products are plain
 * new instances, since there is no state to carry over.
 */
package api;

import app.io.MessageWriter;
import app.protocol.Message;
import app.protocol.MessageReader;
import app.protocol.MessageSupport;
import app.protocol.ReadContext;
import app.settings.SettingsSource;
import app.text.DebugStringBuilder;
import java.io.IOException;

/**
 * Message with type id 222: a document that an order asks for (OrderDetails lists them). No file
 * of the first commit names its fields, so a reader passes over them and a writer sends the id
 * alone.
 */
public final class Document implements Segment {

    public static final class Builder implements Message.MessageBuilder {
        @Override
        public final Message build() {
            return new Document();
        }
    }

    public Document() {
    }

    @Override
    public int getId() {
        return 222;
    }

    @Override
    public boolean hasRequiredFields() {
        return true;
    }

    @Override
    public boolean readField(MessageReader r, ReadContext context, int index) throws IOException {
        // Returns false for every index, so no field is ever taken up here.
        return false;
    }

    @Override
    public final void read(MessageReader r, ReadContext context) throws IOException {
        MessageSupport.read(this, r, context);
    }

    @Override
    public void write(MessageWriter w, boolean field, Class<?> cls) throws IOException {
        // A null class skips the check; any class other than Document itself is refused with a
        // RuntimeException before anything is written.
        if (cls != null && !cls.equals(Document.class)) {
            throw new RuntimeException(getClass() + " does not extends " + cls);
        }
        // The type id 222 is the only value written, under field 1.
        w.writeInt(1, 222);
    }

    @Override
    public final DebugStringBuilder appendTo(DebugStringBuilder p) {
        MessageSupport.print(this, p);
        return p;
    }

    @Override
    public void appendFields(DebugStringBuilder p, SettingsSource settings) {
        p.append("Document{");
        // When settings are enabled this prints "Document{..}", otherwise "Document{}".
        if (settings.isEnabled()) {
            p.append("..}");
            return;
        }
        p.append("}");
    }

    /**
     * With no state, a fresh instance is a full copy.
     */
    public Document copy() {
        return new Document();
    }

    @Override
    public String toString() {
        return appendTo(new DebugStringBuilder()).toString();
    }
}
