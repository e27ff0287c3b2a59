package app.api;

import app.api2.NestedPart;
import app.io.MessageWriter;
import app.protocol.MessageReader;
import app.protocol.ReadContext;
import app.settings.SettingsSource;
import app.text.DebugStringBuilder;
import java.io.IOException;

/**
 * The card a payment is made with: its masked number and the source it was added from. No file
 * names its type id, so it is written and read as a part without one (see NestedPart).
 */
public final class PaymentCard extends NestedPart {
    public String number;
    public String source;

    /** The card as the side menu's wallet row names it: its masked number. */
    public String title() {
        return number;
    }

    @Override
    public boolean readField(MessageReader r, ReadContext context, int index) throws IOException {
        switch (index) {
            case 2: number = r.readString(); return true;
            case 3: source = r.readString(); return true;
            default: return false;
        }
    }

    @Override
    public void write(MessageWriter w, boolean field, Class<?> cls) throws IOException {
        check(PaymentCard.class, cls);
        if (number != null) w.writeString(2, number);
        if (source != null) w.writeString(3, source);
    }

    @Override
    public void appendFields(DebugStringBuilder p, SettingsSource settings) {
        p.append("PaymentCard{");
        ToStringHelper h = new ToStringHelper(p, settings);
        h.field(number, 2, "number");
        h.field(source, 3, "source");
        p.append("}");
    }
}
