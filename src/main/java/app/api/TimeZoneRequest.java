/*
 * Request with wire id 667 asking for time zone data for a Point at a given timestamp. Both fields
 * are required: point travels as a nested message at field 2 and timestamp as a long at field 3.
 * write throws MissingFieldException for whichever is null, checking point first. readField fills
 * the same two indices and returns false for any other.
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

public final class TimeZoneRequest implements Message {
    public Point point;
    /**
     * Boxed so that null means not set; write unboxes it into writeLong only after the null check.
     */
    public Long timestamp;
    public static final class Builder implements Message.MessageBuilder {
        @Override
        public final Message build() {
            return new TimeZoneRequest();
        }
    }
    @Override
    public final boolean hasRequiredFields() {
        return point != null && timestamp != null;
    }
    public TimeZoneRequest(){}
    public TimeZoneRequest(Point point, Long timestamp){
        this.point = point;
        this.timestamp = timestamp;
    }
    @Override
    public final boolean readField(MessageReader _r, ReadContext format, int index) throws IOException {
        switch(index){
            case 2:
                // The cast throws ClassCastException if the nested message is not a Point.
                point = (Point) _r.readMessage(format);
                break;
            case 3:
                timestamp = _r.readLong();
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
        // Any other ignoreDefaults class throws before anything is written.
        if (ignoreDefaults == null || ignoreDefaults.equals(TimeZoneRequest.class)) {
            w.writeInt(1, 667);
        } else {
            throw new RuntimeException(Helpers.concatClasses(TimeZoneRequest.class, " does not extends ", ignoreDefaults));
        }
        if (ignoreDefaults == null || ignoreDefaults.equals(TimeZoneRequest.class)) {
            // Field 1 is already written when either check throws, leaving a partial message on
            // the writer.
            if (point == null) {
                throw new MissingFieldException("TimeZoneRequest", "point");
            } else {
                w.writeMessage(2, field, field ? Point.class : null, point);
            }
            if (timestamp == null) {
                throw new MissingFieldException("TimeZoneRequest", "timestamp");
            } else {
                w.writeLong(3, timestamp);
            }
        }
    }
    @Override
    public final int getId() {
        return 667;
    }
    @Override
    public final void appendFields(DebugStringBuilder p, SettingsSource settings) {
        p.append("TimeZoneRequest{");
        if (settings.isEnabled()) {
            p.append("..}");
        } else {
            ToStringHelper h = new ToStringHelper(p, settings);
            {
                h.field(2, "point*", point);
            }{
                h.field(timestamp, 3, "timestamp*");
            }
            p.append("}");
        }
    }
    @Override
    public final String toString() {
        return Logger.format(new MessageStringer(this, 12));
    }
}
