package app.api2;

import app.api.ToStringHelper;
import app.io.MessageWriter;
import app.protocol.MessageReader;
import app.protocol.ReadContext;
import app.settings.SettingsSource;
import app.text.DebugStringBuilder;
import java.io.IOException;

/**
 * One payment method offered for a service mode (app.methods.GroupedPaymentMethods): its id,
 * what its price stands for, and the price.
 * No file names its type id: it is written and read as a part without one (see NestedPart).
 */
public final class PaymentMethodEntry extends NestedPart {
    public app.api.Bounds id;
    public PaymentDesignation designation;
    public app.api.Money price;

    public PaymentMethodEntry() {
    }

    @Override
    public boolean readField(MessageReader r, ReadContext context, int index) throws IOException {
        switch (index) {
            case 2:
                id = (app.api.Bounds) r.readMessage(context);
                return true;
            case 3:
                designation = PaymentDesignation.fromCode(r.readEnum());
                return true;
            case 4:
                price = (app.api.Money) r.readMessage(context);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void write(MessageWriter w, boolean field, Class<?> cls) throws IOException {
        check(PaymentMethodEntry.class, cls);
        if (id != null) {
            w.writeMessage(2, field, null, id);
        }
        if (designation != null) {
            w.writeEnum(3, designation.ordinal());
        }
        if (price != null) {
            w.writeMessage(4, field, null, price);
        }
    }

    @Override
    public void appendFields(DebugStringBuilder p, SettingsSource settings) {
        p.append("PaymentMethodEntry{");
        ToStringHelper h = new ToStringHelper(p, settings);
        h.field(id, 2, "id");
        h.field(designation, 3, "designation");
        h.field(price, 4, "price");
        p.append("}");
    }
}
