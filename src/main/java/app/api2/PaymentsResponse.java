/*
 * Holds the passenger's payment methods as repeated field 2. Each occurrence that is read adds one
 * PaymentMethod to methods through add, and write passes the whole list to writeAll under the same
 * index. Unlike the id-bearing messages, it writes no type id field.
 */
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
 * The passenger's payment methods (app.payment.StateUpdateConsumer).
 * No file names its type id: it is written and read as a part without one (see NestedPart).
 */
public final class PaymentsResponse extends NestedPart {
    public ArrayList<PaymentMethod> methods;

    public PaymentsResponse() {
    }

    @Override
    public boolean readField(MessageReader r, ReadContext context, int index) throws IOException {
        switch (index) {
            case 2:
                // The cast requires each field-2 message to be a PaymentMethod or a subclass of
                // it; anything else throws ClassCastException.
                methods = add(methods, (PaymentMethod) r.readMessage(context));
                return true;
            default:
                return false;
        }
    }

    @Override
    public void write(MessageWriter w, boolean field, Class<?> cls) throws IOException {
        check(PaymentsResponse.class, cls);
        writeAll(w, 2, field, methods);
    }

    @Override
    public void appendFields(DebugStringBuilder p, SettingsSource settings) {
        p.append("PaymentsResponse{");
        ToStringHelper h = new ToStringHelper(p, settings);
        h.field(methods, 2, "methods");
        p.append("}");
    }
}
