/*
 * Geographic coordinate message with wire id 20, holding latitude and longitude as boxed Doubles
 * so that null means the value is not set. Both are required: hasRequiredFields checks both, and
 * write throws MissingFieldException for latitude first, then for longitude. readField assigns
 * field 2 to latitude and field 3 to longitude and returns false for any other index. copy returns
 * a new instance holding the same two values.
 */
package app.api;

import app.concurrent.Helpers;
import logging.Logger;
import app.io.MessageWriter;
import app.protocol.Message;
import app.protocol.MessageReader;
import app.protocol.MessageSupport;
import app.protocol.MissingFieldException;
import app.protocol.ReadContext;
import app.settings.SettingsSource;
import app.api.MessageStringer;
import app.text.DebugStringBuilder;
import java.io.IOException;

public final class Point implements Message {
    public Double latitude;
    public Double longitude;
    public static final class Builder implements Message.MessageBuilder {
        @Override
        public final Message build() {
            return new Point();
        }
    }
    @Override
    public final boolean hasRequiredFields() {
        return latitude != null && longitude != null;
    }
    public Point(){}
    public Point(Double latitude, Double longitude){
        this.latitude = latitude;
        this.longitude = longitude;
    }
    @Override
    public final boolean readField(MessageReader _r, ReadContext format, int index) throws IOException {
        switch(index){
            case 2:
                latitude = _r.readDouble();
                break;
            case 3:
                longitude = _r.readDouble();
                break;
            default:
                return false;
        }
        return true;
    }
    @Override
    public final void read(MessageReader _r, ReadContext format) throws IOException {
        MessageSupport.read(this, _r, format);
    }
    @Override
    public final DebugStringBuilder appendTo(DebugStringBuilder p) {
        MessageSupport.print(this, p);
        return p;
    }
    @Override
    public final void write(MessageWriter w, boolean field, Class<?> ignoreDefaults) throws IOException {
        if (ignoreDefaults == null || ignoreDefaults.equals(Point.class)) {
            // Field 1 is written before the coordinate checks, so a missing coordinate leaves a
            // partial message on the writer.
            w.writeInt(1, 20);
        } else {
            throw new RuntimeException(Helpers.concatClasses(Point.class, " does not extends ", ignoreDefaults));
        }
        // For example, new Point(55.75, 37.62) writes field 1 = 20, then field 2 = 55.75 and field
        // 3 = 37.62.
        if (ignoreDefaults == null || ignoreDefaults.equals(Point.class)) {
            if (latitude == null) {
                throw new MissingFieldException("Point", "latitude");
            } else {
                w.writeDouble(2, latitude);
            }
            if (longitude == null) {
                throw new MissingFieldException("Point", "longitude");
            } else {
                w.writeDouble(3, longitude);
            }
        }
    }
    @Override
    public final int getId() {
        return 20;
    }
    @Override
    public final void appendFields(DebugStringBuilder p, SettingsSource settings) {
        p.append("Point{");
        if (settings.isEnabled()) {
            p.append("..}");
        } else {
            // Both labels carry an asterisk, matching the two fields hasRequiredFields checks.
            ToStringHelper h = new ToStringHelper(p, settings);
            {
                h.field(latitude, 2, "latitude*");
            }{
                h.field(longitude, 3, "longitude*");
            }
            p.append("}");
        }
    }
    @Override
    public final String toString() {
        return Logger.format(new MessageStringer(this, 24));
    }
    /**
     * Double values are immutable, so sharing them keeps the copy independent of this point.
     */
    public final Point copy(){
        Point point = new Point();
        point.latitude = latitude;
        point.longitude = longitude;
        return point;
    }
}
