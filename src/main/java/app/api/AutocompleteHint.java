/*
 * Holds one address-search suggestion as a protocol message with type id 669, and moves it to and
 * from the wire. readField maps field indexes 2 to 7 onto the six fields. write emits the type id
 * at index 1 and then those same indexes, and appendFields prints them for debugging. id is the
 * one required field, so hasRequiredFields and write both turn on it.
 */
package app.api;

import app.io.MessageWriter;
import app.protocol.Message;
import app.protocol.MessageReader;
import app.protocol.MessageSupport;
import app.protocol.MissingFieldException;
import app.protocol.ReadContext;
import app.settings.SettingsSource;
import app.text.DebugStringBuilder;
import java.io.IOException;

/**
 * Message with type id 669: one suggestion of an address search. text is shown only when showText is
 * set; a hint from the contacts carries its address, a place hint its placeId.
 */
public final class AutocompleteHint implements Message {
    /**
     * Required: a hint without it fails hasRequiredFields and makes write throw.
     */
    public String id;
    public String text;
    public String description;
    /**
     * Written only when true, so a false value and an absent field read back the same way.
     */
    public boolean showText;
    public String placeId;
    public Address2 address;

    public static final class Builder implements Message.MessageBuilder {
        @Override
        public final Message build() {
            return new AutocompleteHint();
        }
    }

    public AutocompleteHint() {
    }

    @Override
    public int getId() {
        return 669;
    }

    @Override
    public boolean hasRequiredFields() {
        return id != null;
    }

    @Override
    public boolean readField(MessageReader r, ReadContext context, int index) throws IOException {
        // These indexes match the ones write uses; any other index returns false and is left to
        // the caller.
        switch (index) {
            case 2:
                id = r.readString();
                return true;
            case 3:
                text = r.readString();
                return true;
            case 4:
                description = r.readString();
                return true;
            case 5:
                showText = r.readBoolean();
                return true;
            case 6:
                placeId = r.readString();
                return true;
            case 7:
                address = (Address2) r.readMessage(context);
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void read(MessageReader r, ReadContext context) throws IOException {
        MessageSupport.read(this, r, context);
    }

    @Override
    public void write(MessageWriter w, boolean field, Class<?> cls) throws IOException {
        // A null cls skips this check; any class other than AutocompleteHint is refused.
        if (cls != null && !cls.equals(AutocompleteHint.class)) {
            throw new RuntimeException(getClass() + " does not extends " + cls);
        }
        w.writeInt(1, 669);
        // The type id has already been written when this throws, so the writer may hold a partial
        // message.
        if (id == null) {
            throw new MissingFieldException("AutocompleteHint", "id");
        }
        w.writeString(2, id);
        if (text != null) {
            w.writeString(3, text);
        }
        if (description != null) {
            w.writeString(4, description);
        }
        if (showText) {
            w.writeBoolean(5, true);
        }
        if (placeId != null) {
            w.writeString(6, placeId);
        }
        if (address != null) {
            // The class Address2 is passed along only when field is set; otherwise null goes in
            // its place.
            w.writeMessage(7, field, field ? Address2.class : null, address);
        }
    }

    @Override
    public final DebugStringBuilder appendTo(DebugStringBuilder p) {
        MessageSupport.print(this, p);
        return p;
    }

    @Override
    public void appendFields(DebugStringBuilder p, SettingsSource settings) {
        p.append("AutocompleteHint{");
        // With the setting enabled, only "AutocompleteHint{..}" is printed and no field values
        // appear.
        if (settings.isEnabled()) {
            p.append("..}");
            return;
        }
        ToStringHelper h = new ToStringHelper(p, settings);
        h.field(id, 2, "id*");
        h.field(text, 3, "text");
        h.field(description, 4, "description");
        h.field(showText, 5, "showText");
        h.field(placeId, 6, "placeId");
        h.field(address, 7, "address");
        p.append("}");
    }

    @Override
    public String toString() {
        return appendTo(new DebugStringBuilder()).toString();
    }
}
