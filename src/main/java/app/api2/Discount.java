/*
 * Holds a price and two ids as fields 2, 3 and 4. readField fills them by index, and write emits
 * each one only when it is non-null, after check(Discount.class, cls). None of the fields is
 * required, so an all-null Discount writes no fields at all.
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
 * The discount one wallet method gives (app.callbacks2.CallbackDispatcher): the price, the
 * wallet linked to the method and the method's id.
 * No file names its type id: it is written and read as a part without one (see NestedPart).
 */
public final class Discount extends NestedPart {
    public app.api.Money price;
    public app.api.Bounds linkedId;
    public app.api.Bounds designationId;

    public Discount() {
    }

    public Discount(app.api.Money price, app.api.Bounds linkedId, app.api.Bounds designationId) {
        // Values are stored as given with no null checks; a null one is simply left out by write.
        this.price = price;
        this.linkedId = linkedId;
        this.designationId = designationId;
    }

    @Override
    public boolean readField(MessageReader r, ReadContext context, int index) throws IOException {
        switch (index) {
            case 2:
                price = (app.api.Money) r.readMessage(context);
                return true;
            case 3:
                linkedId = (app.api.Bounds) r.readMessage(context);
                return true;
            case 4:
                designationId = (app.api.Bounds) r.readMessage(context);
                return true;
            default:
                // Any index outside 2 to 4 returns false to the caller.
                return false;
        }
    }

    @Override
    public void write(MessageWriter w, boolean field, Class<?> cls) throws IOException {
        check(Discount.class, cls);
        if (price != null) {
            // Each field passes null as its declared class, whatever the value of field, unlike
            // the Bounds fields of CorporateAccount.
            w.writeMessage(2, field, null, price);
        }
        if (linkedId != null) {
            w.writeMessage(3, field, null, linkedId);
        }
        if (designationId != null) {
            w.writeMessage(4, field, null, designationId);
        }
    }

    @Override
    public void appendFields(DebugStringBuilder p, SettingsSource settings) {
        p.append("Discount{");
        // All three fields go through ToStringHelper; there is no shortened form for
        // settings.isEnabled().
        ToStringHelper h = new ToStringHelper(p, settings);
        h.field(price, 2, "price");
        h.field(linkedId, 3, "linkedId");
        h.field(designationId, 4, "designationId");
        p.append("}");
    }
}
