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
 * Creates an order with the passenger's note (app.driver.TripApi.createOrder).
 * The trip payment screen pays by card with it (app.order.OrderState.createOrder): the details'
 * origin is the order, their destination the card, their payment the amount; the note is the
 * card's encrypted CVV. No file names its type id: an unused id was chosen for it (446); the
 * server answers with the app.api.Payment it made.
 */
public final class CreateOrder extends NestedPart {
    public static final int ID = 446;

    public OrderDetails details;
    public String note;

    public CreateOrder() {
    }

    public CreateOrder(OrderDetails details) {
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
        check(CreateOrder.class, cls);
        w.writeInt(1, ID);
        if (details != null) {
            w.writeMessage(2, field, null, details);
        }
        if (note != null) {
            w.writeString(3, note);
        }
    }

    @Override
    public void appendFields(DebugStringBuilder p, SettingsSource settings) {
        p.append("CreateOrder{");
        ToStringHelper h = new ToStringHelper(p, settings);
        h.field(details, 2, "details");
        h.field(note, 3, "note");
        p.append("}");
    }

    @Override
    public int getId() {
        return ID;
    }

    public static final class Builder implements MessageBuilder {
        @Override
        public app.protocol.Message build() {
            return new CreateOrder();
        }
    }
}
