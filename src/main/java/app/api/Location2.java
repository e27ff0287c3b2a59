package app.api;

import app.io.MessageWriter;
import app.protocol.Message;
import app.protocol.MessageReader;
import app.protocol.MessageSupport;
import app.protocol.MissingFieldException;
import app.protocol.ReadContext;
import app.settings.SettingsSource;
import app.text.DebugStringBuilder;
import java.io.IOException;

/**
 * Message with type id 24: one location fix. Latitude, longitude and timestamp (ms) are required;
 * accuracy (m) and bearing (degrees) are optional; speed (m/s) is 0 when unknown;
 * source (optional) tells where the fix came from.
 */
public final class Location2 implements Message {
    public Double latitude;
    public Double longitude;
    public Long timestamp;
    public Float accuracy;
    public Float bearing;
    public float speed;
    /** Where the fix came from; sent by its code. */
    public LocationSource source;
    /**
     * Kept on the device, not sent: when the fix was made on the elapsed-realtime clock (ms;
     * WarmUpLocationFilter turns it into timestamp), and whether a filter has set the fix aside
     * (FilteringTracker then leaves it out of the path).
     */
    public long elapsedTime;
    public boolean filtered;
    /**
     * Kept on the device, not sent: how long the car is to wait at this place (ms), shown with a
     * pickup stop that stands in for the final drop-off (app.ride3.RouteStops); 0 while no wait
     * is planned there.
     */
    public Long waitMillis = 0L;

    public static final class Builder implements Message.MessageBuilder {
        @Override
        public final Message build() {
            return new Location2();
        }
    }

    public Location2() {
    }

    public Location2(Double latitude, Double longitude, Long timestamp) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.timestamp = timestamp;
    }

    @Override
    public final int getId() {
        return 24;
    }

    @Override
    public final boolean hasRequiredFields() {
        return latitude != null && longitude != null && timestamp != null;
    }

    @Override
    public final boolean readField(MessageReader r, ReadContext context, int index) throws IOException {
        switch (index) {
            case 2:
                latitude = r.readDouble();
                return true;
            case 3:
                longitude = r.readDouble();
                return true;
            case 4:
                timestamp = r.readLong();
                return true;
            case 5:
                accuracy = r.readFloat();
                return true;
            case 6:
                bearing = r.readFloat();
                return true;
            case 7:
                speed = r.readFloat();
                return true;
            case 8: {
                int code = r.readEnum();
                for (LocationSource value : LocationSource.values()) {
                    if (value.code == code) {
                        source = value;
                    }
                }
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    public final void read(MessageReader r, ReadContext context) throws IOException {
        MessageSupport.read(this, r, context);
    }

    @Override
    public final void write(MessageWriter w, boolean field, Class<?> cls) throws IOException {
        if (cls != null && !cls.equals(Location2.class)) {
            throw new RuntimeException(Location2.class + " does not extends " + cls);
        }
        w.writeInt(1, 24);
        if (latitude == null) {
            throw new MissingFieldException("Location2", "latitude");
        }
        w.writeDouble(2, latitude);
        if (longitude == null) {
            throw new MissingFieldException("Location2", "longitude");
        }
        w.writeDouble(3, longitude);
        if (timestamp == null) {
            throw new MissingFieldException("Location2", "timestamp");
        }
        w.writeLong(4, timestamp);
        if (accuracy != null) {
            w.writeFloat(5, accuracy);
        }
        if (bearing != null) {
            w.writeFloat(6, bearing);
        }
        w.writeFloat(7, speed);
        if (source != null) {
            w.writeEnum(8, source.code);
        }
    }

    @Override
    public final DebugStringBuilder appendTo(DebugStringBuilder p) {
        MessageSupport.print(this, p);
        return p;
    }

    @Override
    public final void appendFields(DebugStringBuilder p, SettingsSource settings) {
        p.append("Location2{");
        if (settings.isEnabled()) {
            p.append("..}");
            return;
        }
        ToStringHelper h = new ToStringHelper(p, settings);
        h.field(latitude, 2, "latitude*");
        h.field(longitude, 3, "longitude*");
        h.field(timestamp, 4, "timestamp*");
        h.field(accuracy, 5, "accuracy");
        h.field(bearing, 6, "bearing");
        h.field(speed, 7, "speed");
        h.field(source, 8, "source");
        p.append("}");
    }

    public final Location2 copy() {
        Location2 copy = new Location2(latitude, longitude, timestamp);
        copy.accuracy = accuracy;
        copy.bearing = bearing;
        copy.speed = speed;
        copy.source = source;
        copy.elapsedTime = elapsedTime;
        copy.filtered = filtered;
        copy.waitMillis = waitMillis;
        return copy;
    }

    @Override
    public final String toString() {
        return appendTo(new DebugStringBuilder()).toString();
    }
}
