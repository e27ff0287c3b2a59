package app.api;

import app.api2.NestedPart;
import app.io.MessageWriter;
import app.protocol.MessageReader;
import app.protocol.ReadContext;
import app.settings.SettingsSource;
import app.text.DebugStringBuilder;
import java.io.IOException;

/**
 * A device location as the location services report it (sources.JourneyLoader, QuoteLoader,
 * repository.OrderRepository): latitude (first), longitude (second) and the accuracy in metres.
 * Two locations are the same place when first and second are equal.
 * No file names its type id: it is written and read as a part without one (see NestedPart).
 */
public final class Location extends NestedPart {
    public Double first;
    public Double second;
    public Float accuracy;

    public Location() {
    }

    public Location(Double first, Double second, Float accuracy) {
        this.first = first;
        this.second = second;
        this.accuracy = accuracy;
    }

    @Override
    public boolean readField(MessageReader r, ReadContext context, int index) throws IOException {
        switch (index) {
            case 2:
                first = r.readDouble();
                return true;
            case 3:
                second = r.readDouble();
                return true;
            case 4:
                accuracy = r.readFloat();
                return true;
            default:
                return false;
        }
    }

    @Override
    public void write(MessageWriter w, boolean field, Class<?> cls) throws IOException {
        check(Location.class, cls);
        if (first != null) {
            w.writeDouble(2, first);
        }
        if (second != null) {
            w.writeDouble(3, second);
        }
        if (accuracy != null) {
            w.writeFloat(4, accuracy);
        }
    }

    @Override
    public void appendFields(DebugStringBuilder p, SettingsSource settings) {
        p.append("Location{");
        ToStringHelper h = new ToStringHelper(p, settings);
        h.field(first, 2, "first");
        h.field(second, 3, "second");
        h.field(accuracy, 4, "accuracy");
        p.append("}");
    }
}
