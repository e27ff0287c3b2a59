package app.messages;

import app.api.ToStringHelper;
import app.api2.NestedPart;
import app.io.MessageWriter;
import app.protocol.MessageReader;
import app.protocol.ReadContext;
import app.settings.SettingsSource;
import app.text.DebugStringBuilder;
import java.io.IOException;

/**
 * Cancels an order; the note may be null (app.driver.TripApi.cancelOrder).
 * No file names its type id: it is written and read as a part without one (see NestedPart).
 */
public final class CancelOrder extends NestedPart {
    public OrderDetails details;
    public String note;

    public CancelOrder() {
    }

    public CancelOrder(OrderDetails details) {
        this.details = details;
    }

    @Override
    public boolean readField(MessageReader r, ReadContext context, int index) throws IOException {
        switch (index) {
            case 2:
                details = readPart(r, context, new OrderDetails());
                return true;
            case 3:
                note = r.readString();
                return true;
            default:
                return false;
        }
    }

    @Override
    public void write(MessageWriter w, boolean field, Class<?> cls) throws IOException {
        check(CancelOrder.class, cls);
        if (details != null) {
            w.writeMessage(2, field, null, details);
        }
        if (note != null) {
            w.writeString(3, note);
        }
    }

    @Override
    public void appendFields(DebugStringBuilder p, SettingsSource settings) {
        p.append("CancelOrder{");
        ToStringHelper h = new ToStringHelper(p, settings);
        h.field(details, 2, "details");
        h.field(note, 3, "note");
        p.append("}");
    }
}
