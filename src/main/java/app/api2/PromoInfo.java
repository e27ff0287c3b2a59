package app.api2;

import app.api.Money;
import app.api.ToStringHelper;
import app.io.MessageWriter;
import app.protocol.MessageReader;
import app.protocol.ReadContext;
import app.settings.SettingsSource;
import app.text.DebugStringBuilder;
import java.io.IOException;

/**
 * The promo applied to a trip (part of TripInfo): what the trip costs with it, and whether that
 * cost replaces the fare estimate (then the estimate is not scaled by the destination price).
 */
public final class PromoInfo extends NestedPart {
    public Money cost;
    public boolean overridesEstimate;

    @Override
    public boolean readField(MessageReader r, ReadContext context, int index) throws IOException {
        switch (index) {
            case 2: cost = (Money) r.readMessage(context); return true;
            case 3: overridesEstimate = r.readBoolean(); return true;
            default: return false;
        }
    }

    @Override
    public void write(MessageWriter w, boolean field, Class<?> cls) throws IOException {
        check(PromoInfo.class, cls);
        if (cost != null) w.writeMessage(2, field, null, cost);
        w.writeBoolean(3, overridesEstimate);
    }

    @Override
    public void appendFields(DebugStringBuilder p, SettingsSource settings) {
        p.append("PromoInfo{");
        ToStringHelper h = new ToStringHelper(p, settings);
        h.field(cost, 2, "cost");
        h.field(overridesEstimate, 3, "overridesEstimate");
        p.append("}");
    }
}
