package app.api2;

import app.api.ToStringHelper;
import app.io.MessageWriter;
import app.protocol.MessageReader;
import app.protocol.ReadContext;
import app.settings.SettingsSource;
import app.text.DebugStringBuilder;
import java.io.IOException;

/**
 * One fare of an order (app.orders.ForwardMapper, ReverseMapper): its name and its cost.
 * No file names its type id: it is written and read as a part without one (see NestedPart).
 */
public final class Fare extends NestedPart {
    public String name;
    public app.api.Money cost;

    public Fare() {
    }

    @Override
    public boolean readField(MessageReader r, ReadContext context, int index) throws IOException {
        switch (index) {
            case 2:
                name = r.readString();
                return true;
            case 3:
                cost = (app.api.Money) r.readMessage(context);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void write(MessageWriter w, boolean field, Class<?> cls) throws IOException {
        check(Fare.class, cls);
        if (name != null) {
            w.writeString(2, name);
        }
        if (cost != null) {
            w.writeMessage(3, field, null, cost);
        }
    }

    @Override
    public void appendFields(DebugStringBuilder p, SettingsSource settings) {
        p.append("Fare{");
        ToStringHelper h = new ToStringHelper(p, settings);
        h.field(name, 2, "name");
        h.field(cost, 3, "cost");
        p.append("}");
    }
}
