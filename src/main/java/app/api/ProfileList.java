/*
 * Holds a list of nested messages read from field 2, written back in the same order after the type
 * id in field 1. readField builds the list lazily as entries arrive, and read sets loaded only
 * after MessageSupport.read returns. count reports the size without a null check, and appendFields
 * prints either the short {..} form or each field through ToStringHelper.
 */
package app.api;

import app.io.MessageWriter;
import app.protocol.Message;
import app.protocol.MessageReader;
import app.protocol.MessageSupport;
import app.protocol.ReadContext;
import app.settings.SettingsSource;
import app.text.DebugStringBuilder;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Message with type id 130: the profiles (ProfileAndCompany messages) that the account may use.
 * loaded turns true once the list has been read from the server.
 */
public final class ProfileList implements Message {
    /**
     * Null until the first field-2 entry is read or a caller assigns a list; count() treats null
     * as empty.
     */
    public ArrayList<Message> items;
    public boolean loaded;

    public static final class Builder implements Message.MessageBuilder {
        @Override
        public final Message build() {
            return new ProfileList();
        }
    }

    public ProfileList() {
    }

    @Override
    public int getId() {
        return 130;
    }

    @Override
    public boolean hasRequiredFields() {
        return true;
    }

    @Override
    public boolean readField(MessageReader r, ReadContext context, int index) throws IOException {
        switch (index) {
            case 2:
                if (items == null) {
                    items = new ArrayList<>();
                }
                // Each field-2 occurrence appends one entry, so three profiles arrive as three
                // separate fields and the list ends with size 3.
                items.add((Message) r.readMessage(context));
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void read(MessageReader r, ReadContext context) throws IOException {
        MessageSupport.read(this, r, context);
        // If the read throws, this line is skipped and the flag keeps its previous value.
        loaded = true;
    }

    @Override
    public void write(MessageWriter w, boolean field, Class<?> cls) throws IOException {
        if (cls != null && !cls.equals(ProfileList.class)) {
            throw new RuntimeException(getClass() + " does not extends " + cls);
        }
        // Field 1 carries the type id ahead of the items; an empty or null list gives that field
        // alone.
        w.writeInt(1, 130);
        if (items != null) {
            for (Message item : items) {
                w.writeMessage(2, field, null, item);
            }
        }
    }

    @Override
    public final DebugStringBuilder appendTo(DebugStringBuilder p) {
        MessageSupport.print(this, p);
        return p;
    }

    @Override
    public void appendFields(DebugStringBuilder p, SettingsSource settings) {
        p.append("ProfileList{");
        // With the short form on, no field is printed at all, not even the item count.
        if (settings.isEnabled()) {
            p.append("..}");
            return;
        }
        ToStringHelper h = new ToStringHelper(p, settings);
        h.field(items, 2, "items");
        p.append("}");
    }

    public final int count() {
        return items == null ? 0 : items.size();
    }

    @Override
    public String toString() {
        return appendTo(new DebugStringBuilder()).toString();
    }
}
