/*
 * Request for places around a point: a required nested Point message, an optional radius as a
 * double and an optional locale string. readField decodes the Point through the registry. write
 * emits id 680 under tag 1, then throws MissingFieldException if point is null, and otherwise
 * writes point and whichever optional values are set. The one-argument constructor sets point
 * directly.
 */
package app.api;

import app.concurrent.Helpers;
import app.text.DebugStringBuilder;
import app.protocol.Message;
import app.protocol.MessageReader;
import app.protocol.ReadContext;
import app.protocol.MessageSupport;
import app.protocol.MissingFieldException;
import app.settings.SettingsSource;
import app.text.TextFormat;
import app.io.MessageWriter;
import java.io.IOException;

public final class NearbyPlacesRequest implements Message {

    @Override
    public final int getId() {
        return 680;
    }

    public Point point;

    /**
     * Zero means unset: write skips 0.0, and a missing tag 3 leaves the default 0.0.
     */
    public double radius;

    public String locale;

    @Override
    public final boolean hasRequiredFields() {
        return this.point != null;
    }

    @Override
    public final void read(MessageReader __in,
                                     ReadContext __registry)
            throws IOException {
        MessageSupport.read(this, __in, __registry);
    }
    @Override
    public final boolean readField(MessageReader __in,
                                            ReadContext __registry,
                                            int tag)
            throws IOException {
        switch (tag) {
            case 2: {
                // The decoded message is cast to Point; a different type throws
                // ClassCastException.
                this.point = (Point) __in.readMessage(__registry);
                return true;
            }
            case 3: {
                this.radius = __in.readDouble();
                return true;
            }
            case 4: {
                this.locale = __in.readString();
                return true;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public final void write(MessageWriter __out,
                                      boolean __withClass,
                                      Class<?>  __superClass)
            throws IOException {
        // Throws for any expected class other than this one or null.
        if (__superClass != null && !__superClass.equals(NearbyPlacesRequest.class))
            throw new RuntimeException(Helpers.concatClasses(NearbyPlacesRequest.class, " does not extends ", __superClass));
        __out.writeInt(1, 680);
        if (__superClass == null || __superClass.equals(NearbyPlacesRequest.class)) {
            __superClass = null;
        }
        if (__superClass == null) {
            Point __value = this.point;
            if (__value == null)
                throw new MissingFieldException("NearbyPlacesRequest", "point");
            // The nested Point gets Point.class as its expected type only when __withClass is set.
            __out.writeMessage(2, __withClass, __withClass ? Point.class : null, __value);
            double radius = this.radius;
            // A radius of exactly 0.0 is not written and reads back as 0.0. Negative values are
            // written unchanged. -0.0 also compares equal to 0.0 here, so it is skipped and reads
            // back as 0.0.
            if (radius != 0.0) {
                __out.writeDouble(3, radius);
            }
            String locale = this.locale;
            // locale is omitted when null.
            if (locale != null) {
                __out.writeString(4, locale);
            }
        }
    }

    @Override
    public final DebugStringBuilder appendTo(DebugStringBuilder writer) {
        MessageSupport.print(this, writer);
        return writer;
    }

    @Override
    public final String toString() {
        return TextFormat.format(new MessageStringer(this, 3));
    }

    @Override
    public final void appendFields(DebugStringBuilder writer,
                                       SettingsSource settings) {
        writer.append("NearbyPlacesRequest{");
        // With the setting enabled, point, radius and locale are all hidden.
        if (settings.isEnabled()) {
            writer.append("..}");
        } else {
            ToStringHelper helper = new ToStringHelper(writer, settings);
            helper.field(2, "point*", this.point);
            helper.field(this.radius, 3, "radius");
            helper.field(4, "locale", this.locale);
            writer.append("}");
        }
    }

    public NearbyPlacesRequest() {
    }

    /**
     * Stores the Point as given. A null argument leaves the request failing hasRequiredFields.
     */
    public NearbyPlacesRequest(Point pointNonNull) {
        this.point = pointNonNull;
    }

    public static final class NearbyPlacesRequestFactory implements Message.MessageBuilder {
        @Override
        public final Message build() {
            return new NearbyPlacesRequest();
        }
    }
}
