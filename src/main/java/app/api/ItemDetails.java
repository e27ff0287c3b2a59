/*
 * Holds the details of one item as a part with three optional fields: a Bounds id at index 2, a
 * title at 3 and a description at 4. readField and write use the same indexes, and write leaves
 * out any field that is null.
 */
package app.api;

import app.api2.NestedPart;
import app.io.MessageWriter;
import app.protocol.MessageReader;
import app.protocol.ReadContext;
import app.settings.SettingsSource;
import app.text.DebugStringBuilder;
import java.io.IOException;

/**
 * The details the server answers for one ProfileDocument (data.repository.ItemRepository.loadItemDetails).
 * No file names its type id: it is written and read as a part without one (see NestedPart).
 */
public final class ItemDetails extends NestedPart {
    public Bounds id;
    public String title;
    public String description;

    public ItemDetails() {
    }

    @Override
    public boolean readField(MessageReader r, ReadContext context, int index) throws IOException {
        // Any index other than 2 to 4 returns false, so the part claims only its own fields.
        switch (index) {
            case 2:
                id = (Bounds) r.readMessage(context);
                return true;
            case 3:
                title = r.readString();
                return true;
            case 4:
                description = r.readString();
                return true;
            default:
                return false;
        }
    }

    @Override
    public void write(MessageWriter w, boolean field, Class<?> cls) throws IOException {
        // The NestedPart check runs first; after it only the fields are written, with no type id.
        check(ItemDetails.class, cls);
        if (id != null) {
            w.writeMessage(2, field, null, id);
        }
        if (title != null) {
            w.writeString(3, title);
        }
        if (description != null) {
            w.writeString(4, description);
        }
    }

    @Override
    public void appendFields(DebugStringBuilder p, SettingsSource settings) {
        p.append("ItemDetails{");
        // Fields are printed in index order, with no settings check to hide them as the message
        // classes have.
        ToStringHelper h = new ToStringHelper(p, settings);
        h.field(id, 2, "id");
        h.field(title, 3, "title");
        h.field(description, 4, "description");
        p.append("}");
    }
}
