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
 * No file names its type id: it is written and read as a part without one (see NestedPart).
 */
public final class OrderRequest extends NestedPart {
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
                details = (OrderDetails) r.readMessage(context);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void write(MessageWriter w, boolean field, Class<?> cls) throws IOException {
        check(OrderRequest.class, cls);
        if (details != null) {
            w.writeMessage(2, field, null, details);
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
