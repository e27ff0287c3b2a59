package app.model;

import app.api.ToStringHelper;
import app.api2.NestedPart;
import app.io.MessageWriter;
import app.protocol.MessageReader;
import app.protocol.ReadContext;
import app.settings.SettingsSource;
import app.text.DebugStringBuilder;
import data.ContactField;
import java.io.IOException;

/**
 * One answer of the contact form as it is submitted (app.matching.ResultSubmitter): which field it
 * fills (by the field's ordinal; one this app doesn't know reads as null) and its encrypted text.
 * No file names its type id: it is written and read as a part without one (see NestedPart).
 */
public final class EncryptedAnswer extends NestedPart {
    public ContactField field;
    public String value;

    public EncryptedAnswer() {
    }

    public EncryptedAnswer(ContactField field, String value) {
        this.field = field;
        this.value = value;
    }

    @Override
    public boolean readField(MessageReader r, ReadContext context, int index) throws IOException {
        switch (index) {
            case 2:
                int code = r.readEnum();
                ContactField[] values = ContactField.values();
                field = code >= 0 && code < values.length ? values[code] : null;
                return true;
            case 3:
                value = r.readString();
                return true;
            default:
                return false;
        }
    }

    @Override
    public void write(MessageWriter w, boolean field, Class<?> cls) throws IOException {
        check(EncryptedAnswer.class, cls);
        if (this.field != null) {
            w.writeEnum(2, this.field.ordinal());
        }
        if (value != null) {
            w.writeString(3, value);
        }
    }

    @Override
    public void appendFields(DebugStringBuilder p, SettingsSource settings) {
        p.append("EncryptedAnswer{");
        ToStringHelper h = new ToStringHelper(p, settings);
        h.field(field, 2, "field");
        h.field(value, 3, "value");
        p.append("}");
    }
}
