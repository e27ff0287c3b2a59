/*
 * Sends one order id to the server as message 410. write puts the type id in field 1 and the order
 * id in nested field 2. readField restores only tag 2, and the Builder hands a reader an empty
 * instance.
 */
package app.api2;

import app.api.ToStringHelper;
import app.io.MessageWriter;
import app.protocol.MessageReader;
import app.protocol.ReadContext;
import app.settings.SettingsSource;
import app.text.DebugStringBuilder;
import java.io.IOException;

/**
 * Asks for the items of one order (app.payment.OrderCancelPresenter); the server answers with an
 * OrderItemsResponse.
 * No file names its type id: an unused id was chosen for it (410).
 */
public final class OrderItemsRequest extends NestedPart {
    public static final int ID = 410;

    public app.api.Bounds orderId;

    public OrderItemsRequest() {
    }

    public OrderItemsRequest(app.api.Bounds orderId) {
        this.orderId = orderId;
    }

    @Override
    public boolean readField(MessageReader r, ReadContext context, int index) throws IOException {
        switch (index) {
            case 2:
                orderId = (app.api.Bounds) r.readMessage(context);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void write(MessageWriter w, boolean field, Class<?> cls) throws IOException {
        // check rejects a non-null cls that is not this class, throwing a RuntimeException before
        // anything is written.
        check(OrderItemsRequest.class, cls);
        // The type id goes out first, even when orderId is null, so the message still names its
        // kind with no payload.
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
        p.append("OrderItemsRequest{");
        ToStringHelper h = new ToStringHelper(p, settings);
        h.field(orderId, 2, "orderId");
        p.append("}");
    }

    public static final class Builder implements MessageBuilder {
        @Override
        public app.protocol.Message build() {
            return new OrderItemsRequest();
        }
    }
}
