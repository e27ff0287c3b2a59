/*
 * Serializes and parses a directions request, id 675, made of repeated waypoints and way places, a
 * required departure time and traffic model, and an optional travel mode. write emits the id and
 * the waypoints before checking the required fields, then writes them and the optional fields in
 * field-number order. readField decodes each field number, appending repeated entries to lists it
 * creates on demand and mapping enum codes to constants. The one-argument constructor fills both
 * required fields, while Builder's empty instance depends on reading them.
 */
package app.api;

import app.concurrent.Helpers;
import app.io.MessageWriter;
import logging.Logger;
import app.protocol.ReadContext;
import app.protocol.Message;
import app.protocol.MessageSupport;
import app.protocol.MessageReader;
import app.protocol.MissingFieldException;
import app.settings.SettingsSource;
import app.text.DebugStringBuilder;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DirectionsRequest implements Message { // 675
    /**
     * Null until the first field 2 arrives; each occurrence appends one point in order.
     */
    public ArrayList<Point> waypoints;
    /**
     * Boxed so that null can mean missing; required by write and hasRequiredFields.
     */
    public Long departureTime;
    public TrafficModel trafficModel;
    public TravelMode travelMode;
    public List<Place> wayPlaces;

    @Override
    public final void write(MessageWriter messageWriter, boolean applyTags, Class<?> calledVia) throws IOException {
        Class<?> nestedCall = calledVia;
        if (nestedCall != null && !nestedCall.equals(DirectionsRequest.class)) {
            throw new RuntimeException(Helpers.concatClasses(DirectionsRequest.class, " does not extends ", calledVia));
        } else {
            messageWriter.writeInt(1, 675);
            // a call for this class itself still writes the fields
            if (nestedCall != null && nestedCall.equals(DirectionsRequest.class)) {
                nestedCall = null;
            }
            if (nestedCall == null) {
                // Waypoints go out before the required checks, so a missing departureTime throws
                // after the id and all waypoints are already in the writer.
                if (this.waypoints != null) {
                    Iterator<Point> pointIterator = this.waypoints.iterator();

                    while (pointIterator.hasNext()) {
                        Point point = pointIterator.next();
                        messageWriter.writeMessage(2, applyTags, applyTags ? Point.class : null, point);
                    }
                }

                if (this.departureTime == null) {
                    throw new MissingFieldException("DirectionsRequest", "departureTime");
                } else {
                    messageWriter.writeLong(3, this.departureTime);
                    // Checked only after departureTime has been written, so a null traffic model
                    // throws with field 3 already written.
                    if (this.trafficModel == null) {
                        throw new MissingFieldException("DirectionsRequest", "trafficModel");
                    } else {
                        messageWriter.writeEnum(4, this.trafficModel.code);
                        if (this.travelMode != null) {
                            messageWriter.writeEnum(5, this.travelMode.code);
                        }

                        if (this.wayPlaces != null) {
                            // Each place becomes its own field 6 entry, with Place passed as the
                            // class only when applyTags is set.
                            Iterator<Place> placeIterator = this.wayPlaces.iterator();

                            while (placeIterator.hasNext()) {
                                Place place = placeIterator.next();
                                messageWriter.writeMessage(6, applyTags, applyTags ? Place.class : null, place);
                            }
                        }

                    }
                }
            }
        }
    }

    @Override
    public final boolean readField(MessageReader messageSource, ReadContext extensionRegistry, int fieldCode) throws IOException {
        boolean handled;
        switch (fieldCode) {
            case 2:
                if (this.waypoints == null) {
                    this.waypoints = new ArrayList<>();
                }

                ArrayList<Point> pointList = this.waypoints;
                Point point = (Point) messageSource.readMessage(extensionRegistry);
                pointList.add(point);
                handled = true;
                break;
            case 3:
                this.departureTime = messageSource.readLong();
                handled = true;
                break;
            case 4:
                TrafficModel model;
                int code = messageSource.readInt();
                // Codes 0, 1 and 2 map to the three models. Any other code, for example 3, sets
                // trafficModel to null, which then fails hasRequiredFields and makes write throw.
                switch (code) {
                    case 0:
                        model = TrafficModel.BEST_GUESS;
                        break;
                    case 1:
                        model = TrafficModel.PESSIMISTIC;
                        break;
                    case 2:
                        model = TrafficModel.OPTIMISTIC;
                        break;
                    default:
                        model = null;
                }

                this.trafficModel = model;
                handled = true;
                break;
            case 5:
                // TravelMode.fromCode does the decoding, so unknown codes behave as that method
                // decides.
                this.travelMode = TravelMode.fromCode(messageSource.readInt());
                handled = true;
                break;
            case 6:
                // Created on the first field 6, like waypoints, with one entry appended per
                // occurrence.
                if (this.wayPlaces == null) {
                    this.wayPlaces = new ArrayList<Place>();
                }

                List<Place> placeList = this.wayPlaces;
                Place place = (Place) messageSource.readMessage(extensionRegistry);
                placeList.add(place);
                handled = true;
                break;
            default:
                handled = false;
        }

        return handled;
    }

    /**
     * Sets departureTime and defaults trafficModel to BEST_GUESS, so the result passes
     * hasRequiredFields whenever departureTime is not null.
     */
    public DirectionsRequest(Long departureTime) {
        this.departureTime = departureTime;
        this.trafficModel = TrafficModel.BEST_GUESS;
    }

    public DirectionsRequest() {
    }

    @Override
    public final boolean hasRequiredFields() {
        // Both required fields must be set: new DirectionsRequest(0L) passes, while the
        // no-argument constructor yields an instance that fails.
        return this.departureTime != null && this.trafficModel != null;
    }

    @Override
    public final int getId() {
        return 675;
    }

    @Override
    public final DebugStringBuilder appendTo(DebugStringBuilder textSink) {
        MessageSupport.print(this, textSink);
        return textSink;
    }

    @Override
    public final String toString() {
        MessageStringer stringer = new MessageStringer(this, 9);
        int mode = MessageSupport.mode;
        return Logger.format(stringer);
    }

    @Override
    public final void read(MessageReader messageSource, ReadContext extensionRegistry) throws IOException {
        MessageSupport.read(this, messageSource, extensionRegistry);
    }

    @Override
    public final void appendFields(DebugStringBuilder textSink, SettingsSource settingsSource) {
        textSink.append("DirectionsRequest{");
        if (settingsSource.isEnabled()) {
            textSink.append("..}");
        } else {
            ToStringHelper helper = new ToStringHelper(textSink, settingsSource);
            helper.field(2, "waypoints", this.waypoints);
            // Stars mark departureTime and trafficModel, the two fields that write requires.
            helper.field(this.departureTime, 3, "departureTime*");
            helper.field(this.trafficModel, 4, "trafficModel*");
            helper.field(this.travelMode, 5, "travelMode");
            helper.field(6, "wayPlaces", this.wayPlaces);
            textSink.append("}");
        }
    }

    public static final class Builder implements Message.MessageBuilder {
        @Override
        public final Message build() {
            return new DirectionsRequest();
        }
    }
}
