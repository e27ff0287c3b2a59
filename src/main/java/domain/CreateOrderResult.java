package domain;

import app.api.Bounds;
import app.api.ToStringHelper;
import app.api2.NestedPart;
import app.io.MessageWriter;
import app.protocol.MessageReader;
import app.protocol.ReadContext;
import app.settings.SettingsSource;
import app.text.DebugStringBuilder;
import java.io.IOException;

/**
 * What the server answered to a create-order request: the new order's id, or the error (one of the
 * server's error codes) that kept it from being created.
 * It is the answer to app.api2.RideRequest (app.dispatch2.TaskDispatcher 29 reads it). No file names
 * its type id: an unused id was chosen for it (227), and the order's id is field 2. No file names the
 * type of the error either, so it is not on the wire: an answer without an id is a refusal.
 */
public final class CreateOrderResult extends NestedPart {
    public static final int ID = 227;

    public Bounds orderId;
    public final Enum<?> error;

    public CreateOrderResult() {
        this(null, null);
    }

    public CreateOrderResult(Bounds orderId, Enum<?> error) {
        this.orderId = orderId;
        this.error = error;
    }

    @Override
    public boolean readField(MessageReader r, ReadContext context, int index) throws IOException {
        if (index == 2) {
            orderId = (Bounds) r.readMessage(context);
            return true;
        }
        return false;
    }

    @Override
    public void write(MessageWriter w, boolean field, Class<?> cls) throws IOException {
        check(CreateOrderResult.class, cls);
        w.writeInt(1, ID);
        if (orderId != null) {
            w.writeMessage(2, field, null, orderId);
        }
    }

    @Override
    public int getId() {
        return ID;
    }

    @Override
    public void appendFields(DebugStringBuilder p, SettingsSource settings) {
        p.append("CreateOrderResult{");
        ToStringHelper h = new ToStringHelper(p, settings);
        h.field(orderId, 2, "orderId");
        p.append("}");
    }

    public static final class Builder implements MessageBuilder {
        @Override
        public app.protocol.Message build() {
            return new CreateOrderResult();
        }
    }
}
