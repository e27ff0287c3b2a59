package app.protocol;

import app.io.MessageWriter;
import app.settings.SettingsSource;
import app.text.DebugStringBuilder;
import java.io.IOException;

/**
 * One message of the server protocol. Field 1 always carries the type id; the message's own fields
 * follow under their tags (see MessageWriter for the bytes).
 */
public interface Message {
    /** Makes a new empty message of one type id; ReadContext hands them out when reading. */
    interface MessageBuilder {
        Message build();
    }

    int getId();

    boolean hasRequiredFields();

    /** Reads the value of field index from r; false when the field is not one of this message's. */
    boolean readField(MessageReader r, ReadContext context, int index) throws IOException;

    /** Reads every remaining field of this message from r. */
    void read(MessageReader r, ReadContext context) throws IOException;

    /**
     * Writes the type id and the fields. cls, when not null, is the class the reader expects: this
     * message or a class it extends.
     */
    void write(MessageWriter w, boolean field, Class<?> cls) throws IOException;

    DebugStringBuilder appendTo(DebugStringBuilder p);

    void appendFields(DebugStringBuilder p, SettingsSource settings);
}
