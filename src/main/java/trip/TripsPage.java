package trip;

import app.api.ToStringHelper;
import app.api2.NestedPart;
import app.api2.TripInfo;
import app.io.MessageWriter;
import app.protocol.MessageReader;
import app.protocol.ReadContext;
import app.settings.SettingsSource;
import app.text.DebugStringBuilder;
import java.io.IOException;
import java.util.ArrayList;

/**
 * The answer to a LoadTripsRequest: a page of the passenger's past trips (the orders as the server
 * keeps them, newest first) and the cursor of the page, which the trips screen asks one less of
 * for the next page (0: no page follows; none when the page is empty).
 * No file names its type id: an unused id was chosen for it (481); fields 2 (trips) and 3
 * (nextCursor) are chosen too.
 */
public final class TripsPage extends NestedPart {
    public static final int ID = 481;

    public ArrayList<TripInfo> trips;
    public Long nextCursor;

    @Override
    public boolean readField(MessageReader r, ReadContext context, int index) throws IOException {
        switch (index) {
            case 2:
                trips = add(trips, readPart(r, context, new TripInfo()));
                return true;
            case 3:
                nextCursor = r.readLong();
                return true;
            default:
                return false;
        }
    }

    @Override
    public void write(MessageWriter w, boolean field, Class<?> cls) throws IOException {
        check(TripsPage.class, cls);
        w.writeInt(1, ID);
        writeAll(w, 2, field, trips);
        if (nextCursor != null) {
            w.writeLong(3, nextCursor);
        }
    }

    @Override
    public int getId() {
        return ID;
    }

    @Override
    public void appendFields(DebugStringBuilder p, SettingsSource settings) {
        p.append("TripsPage{");
        ToStringHelper h = new ToStringHelper(p, settings);
        h.field(trips, 2, "trips");
        h.field(nextCursor, 3, "nextCursor");
        p.append("}");
    }

    public static final class Builder implements MessageBuilder {
        @Override
        public app.protocol.Message build() {
            return new TripsPage();
        }
    }
}
