package app.api2;

import app.api.ToStringHelper;
import app.io.MessageWriter;
import app.protocol.MessageReader;
import app.protocol.ReadContext;
import app.settings.SettingsSource;
import app.text.DebugStringBuilder;
import java.io.IOException;

/**
 * The order a message is about (app.payment.WalletEventConsumer2, MultiFunction): the order's id.
 * No file names its type id: it is written and read as a part without one (see NestedPart).
 */
public final class OrderInfo extends NestedPart {
    public app.api.Bounds bounds;

    public OrderInfo() {
    }

    @Override
    public boolean readField(MessageReader r, ReadContext context, int index) throws IOException {
        switch (index) {
            case 2:
                bounds = (app.api.Bounds) r.readMessage(context);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void write(MessageWriter w, boolean field, Class<?> cls) throws IOException {
        check(OrderInfo.class, cls);
        if (bounds != null) {
            w.writeMessage(2, field, null, bounds);
        }
    }

    @Override
    public void appendFields(DebugStringBuilder p, SettingsSource settings) {
        p.append("OrderInfo{");
        ToStringHelper h = new ToStringHelper(p, settings);
        h.field(bounds, 2, "bounds");
        p.append("}");
    }
}
