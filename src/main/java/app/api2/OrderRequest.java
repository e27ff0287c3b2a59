/*
 * Wraps one OrderDetails for sending. write puts the type id in field 1 and the details in field
 * 2, and readField restores the details from field 2. Builder's empty instance is what reading
 * fills; the one-argument constructor builds an outgoing request.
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
 * Sends an order's details (app.refresh.SwipeRefreshLoader): the order without its routes.
 * Its type id is 917: the loader takes its stale ones out of the send queue by that id.
 */
public final class OrderRequest extends NestedPart {
    public static final int ID = 917;

    public OrderDetails details;

    public OrderRequest() {
    }

    public OrderRequest(OrderDetails details) {
        this.details = details;
    }

    @Override
    public boolean readField(MessageReader r, ReadContext context, int index) throws IOException {
        switch (index) {
            case 2:
                // The cast requires field 2 to hold an OrderDetails message; any other message
                // type there throws ClassCastException.
                details = (OrderDetails) r.readMessage(context);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void write(MessageWriter w, boolean field, Class<?> cls) throws IOException {
        check(OrderRequest.class, cls);
        w.writeInt(1, ID);
        // Null details are skipped, so such a request carries only its id.
        if (details != null) {
            w.writeMessage(2, field, null, details);
        }
    }

    @Override
    public int getId() {
        return ID;
    }

    public static final class Builder implements MessageBuilder {
        @Override
        public app.protocol.Message build() {
            return new OrderRequest();
        }
    }

    @Override
    public void appendFields(DebugStringBuilder p, SettingsSource settings) {
        p.append("OrderRequest{");
        ToStringHelper h = new ToStringHelper(p, settings);
        h.field(details, 2, "details");
        p.append("}");
    }
}
