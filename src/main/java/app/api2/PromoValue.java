package app.api2;

import app.api.ToStringHelper;
import app.io.MessageWriter;
import app.protocol.MessageReader;
import app.protocol.ReadContext;
import app.settings.SettingsSource;
import app.text.DebugStringBuilder;
import java.io.IOException;

/**
 * A promo's value (app.promos.ApplyPromoConsumer): an amount, or else a percentage.
 * No file names its type id: it is written and read as a part without one (see NestedPart).
 */
public final class PromoValue extends NestedPart {
    public app.api.Money amount;
    public Double percentage;

    public PromoValue() {
    }

    @Override
    public boolean readField(MessageReader r, ReadContext context, int index) throws IOException {
        switch (index) {
            case 2:
                amount = (app.api.Money) r.readMessage(context);
                return true;
            case 3:
                percentage = r.readDouble();
                return true;
            default:
                return false;
        }
    }

    @Override
    public void write(MessageWriter w, boolean field, Class<?> cls) throws IOException {
        check(PromoValue.class, cls);
        if (amount != null) {
            w.writeMessage(2, field, null, amount);
        }
        if (percentage != null) {
            w.writeDouble(3, percentage);
        }
    }

    @Override
    public void appendFields(DebugStringBuilder p, SettingsSource settings) {
        p.append("PromoValue{");
        ToStringHelper h = new ToStringHelper(p, settings);
        h.field(amount, 2, "amount");
        h.field(percentage, 3, "percentage");
        p.append("}");
    }
}
