package app.api2;

import app.io.MessageWriter;
import app.protocol.Message;
import app.protocol.MessageReader;
import app.protocol.MessageSupport;
import app.protocol.ReadContext;
import app.text.DebugStringBuilder;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * A part nested in one kind of message that no file gives a type id: it is written as a nested
 * field without field 1, and its container reads it by the field's tag (readPart), so no registry
 * is asked for it. getId gives -1, the id no registered kind has; a part that the app sends or
 * reads on its own overrides it with the type id chosen for it, and writes that id first.
 */
public abstract class NestedPart implements Message {
    public static final int NO_ID = -1;

    /** Reads a nested part (its fields without a type id) into part. */
    public static <T extends Message> T readPart(MessageReader r, ReadContext context, T part) throws IOException {
        MessageSupport.read(part, new MessageReader(new ByteArrayInputStream(r.readBytes())), context);
        return part;
    }

    public static <T> ArrayList<T> add(ArrayList<T> list, T value) {
        ArrayList<T> result = list != null ? list : new ArrayList<T>();
        result.add(value);
        return result;
    }

    public static void writeAll(MessageWriter w, int tag, boolean field, ArrayList<? extends Message> list) throws IOException {
        if (list != null) {
            for (Message m : list) {
                w.writeMessage(tag, field, null, m);
            }
        }
    }

    public static void check(Class<?> own, Class<?> cls) {
        if (cls != null && !cls.equals(own)) {
            throw new RuntimeException(own + " does not extends " + cls);
        }
    }

    @Override
    public int getId() {
        return NO_ID;
    }

    @Override
    public boolean hasRequiredFields() {
        return true;
    }

    @Override
    public final void read(MessageReader r, ReadContext context) throws IOException {
        MessageSupport.read(this, r, context);
    }

    @Override
    public final DebugStringBuilder appendTo(DebugStringBuilder p) {
        MessageSupport.print(this, p);
        return p;
    }

    @Override
    public final String toString() {
        return appendTo(new DebugStringBuilder()).toString();
    }
}
