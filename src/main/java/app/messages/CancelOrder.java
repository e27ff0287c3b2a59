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
 * Cancels an order; the note may be null (app.driver.TripApi.cancelOrder). The order is the
 * details' origin (app.remote.OrderApi.cancelOrder); feeConfirmed says that the passenger has
 * confirmed the cancellation fee the server asked for (the reason flagged: ReasonHolder).
 * No file names its type id: an unused id was chosen for it (408); the server answers with an
 * app.api2.CancelResult. Field 4 (feeConfirmed) is chosen too.
 */
public final class CancelOrder extends NestedPart {
    public static final int ID = 408;

    public OrderDetails details;
    public String note;
    public boolean feeConfirmed;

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
            case 4:
                feeConfirmed = r.readBoolean();
                return true;
            default:
                return false;
        }
    }

    @Override
    public void write(MessageWriter w, boolean field, Class<?> cls) throws IOException {
        check(CancelOrder.class, cls);
        w.writeInt(1, ID);
        if (details != null) {
            w.writeMessage(2, field, null, details);
        }
        if (note != null) {
            w.writeString(3, note);
        }
        if (feeConfirmed) {
            w.writeBoolean(4, feeConfirmed);
        }
    }

    @Override
    public int getId() {
        return ID;
    }

    @Override
    public void appendFields(DebugStringBuilder p, SettingsSource settings) {
        p.append("CancelOrder{");
        ToStringHelper h = new ToStringHelper(p, settings);
        h.field(details, 2, "details");
        h.field(note, 3, "note");
        h.field(feeConfirmed, 4, "feeConfirmed");
        p.append("}");
    }

    public static final class Builder implements MessageBuilder {
        @Override
        public app.protocol.Message build() {
            return new CancelOrder();
        }
    }
}
