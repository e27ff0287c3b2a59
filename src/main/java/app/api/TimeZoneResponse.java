/*
 * Response with wire id 668 that extends GeoResponse with a time zone id at field 2 and an offset
 * at field 3. readField claims indices 2 and 3 before the superclass sees them and hands every
 * other index to GeoResponse.readField. write emits the id and then calls writeBody, which writes
 * the superclass body first and appends the two fields only when they are set. hasRequiredFields
 * returns true without consulting the superclass.
 */
package app.api;

import app.concurrent.Helpers;
import logging.Logger;
import app.io.MessageWriter;
import app.protocol.Message;
import app.protocol.MessageReader;
import app.protocol.ReadContext;
import app.settings.SettingsSource;
import app.text.DebugStringBuilder;
import java.io.IOException;

public final class TimeZoneResponse extends GeoResponse {
    public String timeZoneId;
    /**
     * Primitive long: zero is not written, and a reader that finds no field 3 keeps zero, so a
     * zero offset reads back as zero.
     */
    public long timezoneOffset;
    public static final class Builder implements Message.MessageBuilder {
        @Override
        public final Message build() {
            return new TimeZoneResponse();
        }
    }
    @Override
    public final boolean hasRequiredFields() {
        // Always true, so a response with neither field set still counts as complete.
        return true;
    }
    @Override
    public final boolean readField(MessageReader _r, ReadContext format, int index) throws IOException {
        switch(index){
            case 2:
                timeZoneId = _r.readString();
                break;
            case 3:
                timezoneOffset = _r.readLong();
                break;
            default:
                return super.readField(_r, format, index);
        }
        return true;
    }
    @Override
    public final void writeBody(MessageWriter w, boolean field, Class<?> ignoreDefaults) throws IOException {
        // Null or this class both collapse to null, so the superclass writes its full body. Any
        // other class reaches super.writeBody unchanged, and the two fields here are skipped.
        ignoreDefaults = ignoreDefaults == null || ignoreDefaults.equals(TimeZoneResponse.class) ? null : ignoreDefaults;
        super.writeBody(w, field, ignoreDefaults);
        if (ignoreDefaults == null) {
            if (timeZoneId != null) {
                w.writeString(2, timeZoneId);
            }
            if (timezoneOffset != 0L) {
                w.writeLong(3, timezoneOffset);
            }
        }
    }
    @Override
    public final int getId() {
        return 668;
    }
    @Override
    public final void write(MessageWriter w, boolean field, Class<?> ignoreDefaults) throws IOException {
        if (ignoreDefaults == null || ignoreDefaults.equals(TimeZoneResponse.class)) {
            w.writeInt(1, 668);
            writeBody(w, field, ignoreDefaults);
        } else {
            // With another class in ignoreDefaults, GeoResponse.write decides what is written, and
            // id 668 is not emitted.
            super.write(w, field, ignoreDefaults);
        }
    }
    @Override
    public final void appendFields(DebugStringBuilder p, SettingsSource settings) {
        p.append("TimeZoneResponse{");
        if (settings.isEnabled()) {
            p.append("..}");
        } else {
            super.appendFields(p, settings);
            // Superclass fields are printed first, then a ", " separator before this class's two
            // fields.
            ToStringHelper h = Helpers.appendAndCreateHelper(p, ", ", p, settings);
            {
                h.field(2, "timeZoneId", timeZoneId);
            }{
                h.field(timezoneOffset, 3, "timezoneOffset");
            }
            p.append("}");
        }
    }
    @Override
    public final String toString() {
        return Logger.format(new MessageStringer(this, 3));
    }
}
