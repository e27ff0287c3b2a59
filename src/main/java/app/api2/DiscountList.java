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
 * The discounts of the wallet methods (app.callbacks2.CallbackDispatcher); items stays null
 * until one method gives a discount.
 * No file names its type id: it is written and read as a part without one (see NestedPart).
 */
public final class DiscountList extends NestedPart {
    public ArrayList<Discount> items;

    public DiscountList() {
    }

    @Override
    public boolean readField(MessageReader r, ReadContext context, int index) throws IOException {
        switch (index) {
            case 2:
                items = add(items, readPart(r, context, new Discount()));
                return true;
            default:
                return false;
        }
    }

    @Override
    public void write(MessageWriter w, boolean field, Class<?> cls) throws IOException {
        check(DiscountList.class, cls);
        writeAll(w, 2, field, items);
    }

    @Override
    public void appendFields(DebugStringBuilder p, SettingsSource settings) {
        p.append("DiscountList{");
        ToStringHelper h = new ToStringHelper(p, settings);
        h.field(items, 2, "items");
        p.append("}");
    }
}
