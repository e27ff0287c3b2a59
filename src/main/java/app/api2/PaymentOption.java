package app.api2;

import app.api.Bounds;
import app.api.PaymentMethodType;
import app.api.ToStringHelper;
import app.io.MessageWriter;
import app.protocol.MessageReader;
import app.protocol.ReadContext;
import app.settings.SettingsSource;
import app.text.DebugStringBuilder;
import java.io.IOException;

/**
 * One way to pay that an order or the payment screen offers: its id (the selection compares it),
 * its type (CASH, card ...) and the id of the payment method behind it (Ids.isValid checks it).
 * No file names its type id: it is written and read as a part without one (see NestedPart).
 */
public final class PaymentOption extends NestedPart {
    public Bounds id;
    public PaymentMethodType type;
    public String methodId;

    public PaymentOption() {
    }

    @Override
    public boolean readField(MessageReader r, ReadContext context, int index) throws IOException {
        switch (index) {
            case 2:
                id = (Bounds) r.readMessage(context);
                return true;
            case 3:
                type = PaymentMethodType.fromCode(r.readEnum());
                return true;
            case 4:
                methodId = r.readString();
                return true;
            default:
                return false;
        }
    }

    @Override
    public void write(MessageWriter w, boolean field, Class<?> cls) throws IOException {
        check(PaymentOption.class, cls);
        if (id != null) {
            w.writeMessage(2, field, null, id);
        }
        if (type != null) {
            w.writeEnum(3, type.code);
        }
        if (methodId != null) {
            w.writeString(4, methodId);
        }
    }

    @Override
    public void appendFields(DebugStringBuilder p, SettingsSource settings) {
        p.append("PaymentOption{");
        ToStringHelper h = new ToStringHelper(p, settings);
        h.field(id, 2, "id");
        h.field(type, 3, "type");
        h.field(methodId, 4, "methodId");
        p.append("}");
    }
}
