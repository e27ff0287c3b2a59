/*
 * Carries a list of cancel reasons and a flag as a tagged message. The reader calls readField once
 * per incoming field index: each field-2 part is added to items, and field 3 sets flagged. write
 * sends the type id as field 1, then the same two fields. Builder supplies the empty instance that
 * reading fills.
 */
package app.api2;

import app.api.ToStringHelper;
import app.io.MessageWriter;
import app.protocol.MessageReader;
import app.protocol.ReadContext;
import app.settings.SettingsSource;
import app.text.DebugStringBuilder;
import java.io.IOException;
import java.util.ArrayList;

/**
 * The cancel reasons offered for one order (app.payment.OrderItemsConsumer), and whether the server flags the
 * passenger for many cancellations.
 * No file names its type id: an unused id was chosen for it (411).
 */
public final class OrderItemsResponse extends NestedPart {
    /**
     * write puts this value in field 1 and getId returns it, so the id that is sent and the id
     * that is reported stay in step.
     */
    public static final int ID = 411;

    public ArrayList<CancelReasonItem> items;
    public boolean flagged;

    public OrderItemsResponse() {
    }

    @Override
    public boolean readField(MessageReader r, ReadContext context, int index) throws IOException {
        switch (index) {
            case 2:
                // Field 2 can repeat. Each occurrence is read into a fresh CancelReasonItem and
                // passed with the current list to add, and the result replaces items.
                items = add(items, readPart(r, context, new CancelReasonItem()));
                return true;
            case 3:
                flagged = r.readBoolean();
                return true;
            default:
                // Returning false reports that this class does not handle the index.
                return false;
        }
    }

    @Override
    public void write(MessageWriter w, boolean field, Class<?> cls) throws IOException {
        check(OrderItemsResponse.class, cls);
        w.writeInt(1, ID);
        writeAll(w, 2, field, items);
        // flagged is a primitive, so it is written every time, including when it is false; there
        // is no null to skip.
        w.writeBoolean(3, flagged);
    }

    @Override
    public int getId() {
        return ID;
    }

    @Override
    public void appendFields(DebugStringBuilder p, SettingsSource settings) {
        p.append("OrderItemsResponse{");
        ToStringHelper h = new ToStringHelper(p, settings);
        h.field(items, 2, "items");
        h.field(flagged, 3, "flagged");
        p.append("}");
    }

    public static final class Builder implements MessageBuilder {
        @Override
        public app.protocol.Message build() {
            return new OrderItemsResponse();
        }
    }
}
