package app.api;

import app.api2.NestedPart;
import app.io.MessageWriter;
import app.protocol.MessageReader;
import app.protocol.ReadContext;
import app.settings.SettingsSource;
import app.text.DebugStringBuilder;
import java.io.IOException;

/**
 * The person to contact about an order (part of the order's data): the phone the cancel screen
 * offers to call and the e-mail it offers to write to; either may be missing.
 */
public final class OrderContact extends NestedPart {
    public String phone;
    public String email;

    @Override
    public boolean readField(MessageReader r, ReadContext context, int index) throws IOException {
        switch (index) {
            case 2: phone = r.readString(); return true;
            case 3: email = r.readString(); return true;
            default: return false;
        }
    }

    @Override
    public void write(MessageWriter w, boolean field, Class<?> cls) throws IOException {
        check(OrderContact.class, cls);
        if (phone != null) w.writeString(2, phone);
        if (email != null) w.writeString(3, email);
    }

    @Override
    public void appendFields(DebugStringBuilder p, SettingsSource settings) {
        p.append("OrderContact{");
        ToStringHelper h = new ToStringHelper(p, settings);
        h.field(phone, 2, "phone");
        h.field(email, 3, "email");
        p.append("}");
    }
}
