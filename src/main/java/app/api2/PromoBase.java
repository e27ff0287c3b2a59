package app.api2;

import app.api.ToStringHelper;
import app.io.MessageWriter;
import app.protocol.MessageReader;
import app.protocol.ReadContext;
import java.io.IOException;

/**
 * What every promo has (app.promos.PassengerPromosPresenter): whether its uses are limited, how many
 * it allows and how many are used. Written and read as a part of its subclass (see NestedPart).
 */
public abstract class PromoBase extends NestedPart {
    public Boolean limited;
    public int maxUses;
    public Integer usedCount;

    @Override
    public boolean readField(MessageReader r, ReadContext context, int index) throws IOException {
        switch (index) {
            case 2:
                limited = r.readBoolean();
                return true;
            case 3:
                maxUses = r.readInt();
                return true;
            case 4:
                usedCount = r.readInt();
                return true;
            default:
                return false;
        }
    }

    /** Writes the fields of the base; the subclass writes its own after them. */
    protected final void writeBase(MessageWriter w) throws IOException {
        if (limited != null) {
            w.writeBoolean(2, limited);
        }
        w.writeInt(3, maxUses);
        if (usedCount != null) {
            w.writeInt(4, usedCount);
        }
    }

    protected final void appendBase(ToStringHelper h) {
        h.field(limited, 2, "limited");
        h.field(maxUses, 3, "maxUses");
        h.field(usedCount, 4, "usedCount");
    }
}
