package model;

import app.api.ToStringHelper;
import app.api2.NestedPart;
import app.io.MessageWriter;
import app.protocol.MessageReader;
import app.protocol.ReadContext;
import app.settings.SettingsSource;
import app.text.DebugStringBuilder;
import java.io.IOException;

/**
 * The driver's name and phone as a ride's response gives them (the ride screen shows "first last"
 * and the phone, each only when present). No file names its type id: it is read as a part without
 * one (see NestedPart).
 */
public final class ResponseSummary extends NestedPart {
    public String firstName;
    public String lastName;
    public String phone;

    public ResponseSummary() {
    }

    @Override
    public boolean readField(MessageReader r, ReadContext context, int index) throws IOException {
        switch (index) {
            case 2:
                firstName = r.readString();
                return true;
            case 3:
                lastName = r.readString();
                return true;
            case 4:
                phone = r.readString();
                return true;
            default:
                return false;
        }
    }

    @Override
    public void write(MessageWriter w, boolean field, Class<?> cls) throws IOException {
        check(ResponseSummary.class, cls);
        if (firstName != null) {
            w.writeString(2, firstName);
        }
        if (lastName != null) {
            w.writeString(3, lastName);
        }
        if (phone != null) {
            w.writeString(4, phone);
        }
    }

    @Override
    public void appendFields(DebugStringBuilder p, SettingsSource settings) {
        p.append("ResponseSummary{");
        ToStringHelper h = new ToStringHelper(p, settings);
        h.field(firstName, 2, "firstName");
        h.field(lastName, 3, "lastName");
        h.field(phone, 4, "phone");
        p.append("}");
    }
}
