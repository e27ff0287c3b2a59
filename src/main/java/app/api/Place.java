/*
 * Message with wire id 787 pairing a required Point with an optional placeId string. The point
 * travels as a nested message at field 2, read back through readMessage and cast to Point; placeId
 * at field 3 is written only when it is non-null. write throws MissingFieldException when point is
 * null, after the id has already gone out as field 1. appendFields marks point with an asterisk as
 * the required field.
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
import app.text.DebugStringBuilder;
import java.io.IOException;

public final class Place implements Message {
    public Point point;
    public String placeId;
    public static final class Builder implements Message.MessageBuilder {
        @Override
        public final Message build() {
            return new Place();
        }
    }
    @Override
    public final boolean hasRequiredFields() {
        return point != null;
    }
    public Place(){}
    public Place(Point point){
        this.point = point;
    }
    @Override
    public final boolean readField(MessageReader _r, ReadContext format, int index) throws IOException {
        switch(index){
            case 2:
                // The cast throws ClassCastException if the nested message is not a Point.
                point = (Point) _r.readMessage(format);
                break;
            case 3:
                placeId = _r.readString();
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
        if (ignoreDefaults == null || ignoreDefaults.equals(Place.class)) {
            w.writeInt(1, 787);
        } else {
            throw new RuntimeException(Helpers.concatClasses(Place.class, " does not extends ", ignoreDefaults));
        }
        if (ignoreDefaults == null || ignoreDefaults.equals(Place.class)) {
            if (point == null) {
                throw new MissingFieldException("Place", "point");
            } else {
                // When field is true the nested write is given Point as its type; otherwise it
                // gets null.
                w.writeMessage(2, field, field ? Point.class : null, point);
            }
            // Optional: a null placeId is omitted and reads back as null.
            if (placeId != null) w.writeString(3, placeId);
        }
    }
    @Override
    public final int getId() {
        return 787;
    }
    @Override
    public final void appendFields(DebugStringBuilder p, SettingsSource settings) {
        p.append("Place{");
        if (settings.isEnabled()) {
            p.append("..}");
        } else {
            ToStringHelper h = new ToStringHelper(p, settings);
            {
                h.field(2, "point*", point);
            }{
                h.field(3, "placeId", placeId);
            }
            p.append("}");
        }
    }
    @Override
    public final String toString() {
        return Logger.format(new MessageStringer(this, 15));
    }
}
