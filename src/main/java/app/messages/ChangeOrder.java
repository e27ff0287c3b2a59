/*
 * Carries an order change as two numbered fields: the order's details at 2 and the reason text at
 * 3. readField fills them from a reader one index at a time, write emits only the fields that are
 * set, and appendFields prints both under the same numbers, so a new field needs the same index in
 * all three methods.
 */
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
 * Changes an order; the reason may be null (app.driver.TripApi.changeOrder).
 * No file names its type id: it is written and read as a part without one (see NestedPart).
 */
public final class ChangeOrder extends NestedPart {
    public OrderDetails details;
    public String reason;

    public ChangeOrder() {
    }

    public ChangeOrder(OrderDetails details) {
        this.details = details;
    }

    @Override
    public boolean readField(MessageReader r, ReadContext context, int index) throws IOException {
        // Returns true only for the indexes this class consumes; any other index returns false and
        // leaves both fields as they were.
        switch (index) {
            case 2:
                details = readPart(r, context, new OrderDetails());
                return true;
            case 3:
                reason = r.readString();
                return true;
            default:
                return false;
        }
    }

    @Override
    public void write(MessageWriter w, boolean field, Class<?> cls) throws IOException {
        check(ChangeOrder.class, cls);
        if (details != null) {
            w.writeMessage(2, field, null, details);
        }
        if (reason != null) {
            w.writeString(3, reason);
        }
    }

    @Override
    public void appendFields(DebugStringBuilder p, SettingsSource settings) {
        p.append("ChangeOrder{");
        ToStringHelper h = new ToStringHelper(p, settings);
        h.field(details, 2, "details");
        h.field(reason, 3, "reason");
        p.append("}");
    }
}
