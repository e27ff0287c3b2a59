package app.api;

import app.api2.NestedPart;
import app.io.MessageWriter;
import app.protocol.MessageReader;
import app.protocol.ReadContext;
import app.settings.SettingsSource;
import app.text.DebugStringBuilder;
import java.io.IOException;

/**
 * The tax details of an order's address (app.payment.conversion.ConversionCalculator): the
 * region whose taxes apply.
 * No file names its type id: it is written and read as a part without one (see NestedPart).
 */
public final class AddressInfo extends NestedPart {
    public String regionId;

    public AddressInfo() {
    }

    @Override
    public boolean readField(MessageReader r, ReadContext context, int index) throws IOException {
        switch (index) {
            case 2:
                regionId = r.readString();
                return true;
            default:
                return false;
        }
    }

    @Override
    public void write(MessageWriter w, boolean field, Class<?> cls) throws IOException {
        check(AddressInfo.class, cls);
        if (regionId != null) {
            w.writeString(2, regionId);
        }
    }

    @Override
    public void appendFields(DebugStringBuilder p, SettingsSource settings) {
        p.append("AddressInfo{");
        ToStringHelper h = new ToStringHelper(p, settings);
        h.field(regionId, 2, "regionId");
        p.append("}");
    }
}
