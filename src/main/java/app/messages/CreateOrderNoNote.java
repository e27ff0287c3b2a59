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
 * No file names its type id: it is written and read as a part without one (see NestedPart).
 */
public final class CreateOrderNoNote extends NestedPart {
    public OrderDetails details;

    public CreateOrderNoNote() {
    }

    public CreateOrderNoNote(OrderDetails details) {
        this.details = details;
    }

    @Override
    public boolean readField(MessageReader r, ReadContext context, int index) throws IOException {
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
}
