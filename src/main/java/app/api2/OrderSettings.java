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
 * The order's payment settings (app.dispatch.TaggedDispatcher): the payment methods it offers.
 * No file names its type id: it is written and read as a part without one (see NestedPart).
 */
public final class OrderSettings extends NestedPart {
    public ArrayList<PaymentMethod> paymentMethods;

    public OrderSettings() {
    }

    @Override
    public boolean readField(MessageReader r, ReadContext context, int index) throws IOException {
        switch (index) {
            case 2:
                paymentMethods = add(paymentMethods, (PaymentMethod) r.readMessage(context));
                return true;
            default:
                return false;
        }
    }

    @Override
    public void write(MessageWriter w, boolean field, Class<?> cls) throws IOException {
        check(OrderSettings.class, cls);
        writeAll(w, 2, field, paymentMethods);
    }

    @Override
    public void appendFields(DebugStringBuilder p, SettingsSource settings) {
        p.append("OrderSettings{");
        ToStringHelper h = new ToStringHelper(p, settings);
        h.field(paymentMethods, 2, "paymentMethods");
        p.append("}");
    }
}
