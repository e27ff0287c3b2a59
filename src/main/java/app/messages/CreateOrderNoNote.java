/*
 * Encodes an order creation that holds only the order details, under type id 447. write puts the
 * id at field 1 and the details at field 2, readField takes back only field 2, getId returns the
 * same constant, and Builder builds a blank instance with no details set.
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
 * Creates an order without a note (app.driver.TripApi.createOrderNoNote).
 * The trip payment screen's card payment when the card needs no CVV (see CreateOrder).
 * No file names its type id: an unused id was chosen for it (447).
 */
public final class CreateOrderNoNote extends NestedPart {
    public static final int ID = 447;

    public OrderDetails details;

    public CreateOrderNoNote() {
    }

    public CreateOrderNoNote(OrderDetails details) {
        this.details = details;
    }

    @Override
    public boolean readField(MessageReader r, ReadContext context, int index) throws IOException {
        // Only index 2 is taken, read into a fresh OrderDetails; every other index, including the
        // id's index 1, returns false.
        switch (index) {
            case 2:
                details = readPart(r, context, new OrderDetails());
                return true;
            default:
                return false;
        }
    }

    @Override
    public void write(MessageWriter w, boolean field, Class<?> cls) throws IOException {
        check(CreateOrderNoNote.class, cls);
        // The id is written first and unconditionally, so even an instance whose details are null
        // still writes field 1.
        w.writeInt(1, ID);
        if (details != null) {
            w.writeMessage(2, field, null, details);
        }
    }

    @Override
    public void appendFields(DebugStringBuilder p, SettingsSource settings) {
        p.append("CreateOrderNoNote{");
        ToStringHelper h = new ToStringHelper(p, settings);
        h.field(details, 2, "details");
        p.append("}");
    }

    @Override
    public int getId() {
        return ID;
    }

    public static final class Builder implements MessageBuilder {
        @Override
        public app.protocol.Message build() {
            return new CreateOrderNoNote();
        }
    }
}
