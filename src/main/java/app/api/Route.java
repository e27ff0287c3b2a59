/*
 * Serializes and parses a route, id 674. It carries an optional route string, a duration, a
 * distance, a repeated list of legs and an optional travel mode, none of them required. write
 * emits the id and then each field that differs from its empty value, and readField reverses this
 * one field number at a time. Because duration and distance are primitive longs, 0 stands for
 * absent in both directions.
 */
package app.api;

import app.concurrent.Helpers;
import app.io.MessageWriter;
import logging.Logger;
import app.protocol.ReadContext;
import app.protocol.Message;
import app.protocol.MessageSupport;
import app.protocol.MessageReader;
import app.settings.SettingsSource;
import app.text.DebugStringBuilder;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class Route implements Message { // 674
    /**
     * Written only when non-null and read back as is.
     */
    public String route;
    /**
     * Primitive long, so 0 means absent: write skips it, and an absent field leaves it at 0.
     */
    public long duration;
    public long distance;
    /**
     * Null until the first field 5; each leg is appended in arrival order.
     */
    public List<RouteLeg> routeLegs;
    public TravelMode travelMode;

    @Override
    public final void write(MessageWriter messageWriter, boolean applyTags, Class<?> calledVia) throws IOException {
        Class<?> nestedCall = calledVia;
        if (nestedCall != null && !nestedCall.equals(Route.class)) {
            throw new RuntimeException(Helpers.concatClasses(Route.class, " does not extends ", calledVia));
        } else {
            messageWriter.writeInt(1, 674);
            // a call for this class itself still writes the fields
            if (nestedCall != null && nestedCall.equals(Route.class)) {
                nestedCall = null;
            }
            if (nestedCall == null) {
                // Every field is optional here, so this method throws no MissingFieldException.
                if (this.route != null) {
                    messageWriter.writeString(2, this.route);
                }

                // Zero is not written, so a duration of 0 and a missing duration both read back as
                // 0.
                if (this.duration != 0L) {
                    messageWriter.writeLong(3, this.duration);
                }

                if (this.distance != 0L) {
                    messageWriter.writeLong(4, this.distance);
                }

                // Each leg is its own field 5 entry, with RouteLeg passed as the class only when
                // applyTags is set.
                if (this.routeLegs != null) {
                    Iterator<RouteLeg> it = this.routeLegs.iterator();

                    while (it.hasNext()) {
                        RouteLeg leg = it.next();
                        messageWriter.writeMessage(5, applyTags, applyTags ? RouteLeg.class : null, leg);
                    }
                }

                // travelMode is written last, as field 6, by its code.
                if (this.travelMode != null) {
                    messageWriter.writeEnum(6, this.travelMode.code);
                }

            }
        }
    }

    @Override
    public final boolean readField(MessageReader messageSource, ReadContext extensionRegistry, int fieldCode) throws IOException {
        boolean handled;
        switch (fieldCode) {
            case 2:
                this.route = messageSource.readString();
                handled = true;
                break;
            case 3:
                this.duration = messageSource.readLong();
                handled = true;
                break;
            case 4:
                this.distance = messageSource.readLong();
                handled = true;
                break;
            case 5:
                if (this.routeLegs == null) {
                    this.routeLegs = new ArrayList<>();
                }

                List<RouteLeg> legs = this.routeLegs;
                RouteLeg leg = (RouteLeg) messageSource.readMessage(extensionRegistry);
                legs.add(leg);
                handled = true;
                break;
            case 6:
                // TravelMode.fromCode decides what an unknown code becomes.
                this.travelMode = TravelMode.fromCode(messageSource.readInt());
                handled = true;
                break;
            default:
                handled = false;
        }

        return handled;
    }

    public Route() {
    }

    @Override
    public final boolean hasRequiredFields() {
        // Returns true for any state, including a freshly built empty route.
        return true;
    }

    @Override
    public final int getId() {
        return 674;
    }

    @Override
    public final DebugStringBuilder appendTo(DebugStringBuilder textSink) {
        MessageSupport.print(this, textSink);
        return textSink;
    }

    @Override
    public final String toString() {
        MessageStringer stringer = new MessageStringer(this, 25);
        int mode = MessageSupport.mode;
        return Logger.format(stringer);
    }

    @Override
    public final void read(MessageReader messageSource, ReadContext extensionRegistry) throws IOException {
        MessageSupport.read(this, messageSource, extensionRegistry);
    }

    @Override
    public final void appendFields(DebugStringBuilder textSink, SettingsSource settingsSource) {
        textSink.append("Route{");
        if (settingsSource.isEnabled()) {
            textSink.append("..}");
        } else {
            ToStringHelper helper = new ToStringHelper(textSink, settingsSource);
            helper.field(2, "route", this.route);
            helper.field(this.duration, 3, "duration");
            helper.field(this.distance, 4, "distance");
            helper.field(5, "routeLegs", this.routeLegs);
            helper.field(this.travelMode, 6, "travelMode");
            textSink.append("}");
        }
    }

    /**
     * Builder returns an empty route, which already passes hasRequiredFields.
     */
    public static final class Builder implements Message.MessageBuilder {
        @Override
        public final Message build() {
            return new Route();
        }
    }
}
