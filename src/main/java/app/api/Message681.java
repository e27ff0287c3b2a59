package app.api;

import app.io.MessageWriter;
import app.protocol.Message;
import app.protocol.MessageReader;
import app.protocol.ReadContext;
import app.settings.SettingsSource;
import app.text.DebugStringBuilder;
import java.io.IOException;
import java.util.ArrayList;

/**
 * The answer (type id 681, registered by MessageRegistry) to the places near a point
 * (NearbyPlacesRequest, 680): the GeoResponse's outcome and the places found, nearest first, each
 * a NearbyPlace (its address and its place id) at tag 2, as AutocompleteResponse lists its hints.
 * The session's geo services list them near the map's point (geo.SessionGeoServices), and the
 * nearest one's address is the server's address for a point (geo.ServerAddressLookup).
 */
public final class Message681 extends GeoResponse {

    public static final class Builder implements Message.MessageBuilder {
        @Override
        public final Message build() {
            return new Message681();
        }
    }

    /** The places near the point, nearest first; null when the answer names none. */
    public ArrayList<NearbyPlace> places;

    @Override
    public int getId() {
        return 681;
    }

    @Override
    public boolean hasRequiredFields() {
        return true;
    }

    @Override
    public boolean readField(MessageReader r, ReadContext context, int index) throws IOException {
        if (index == 2) {
            if (places == null) {
                places = new ArrayList<>();
            }
            places.add((NearbyPlace) r.readMessage(context));
            return true;
        }
        return super.readField(r, context, index);
    }

    @Override
    public void writeBody(MessageWriter w, boolean applyTags, Class<?> calledVia) throws IOException {
        Class<?> nested = calledVia != null && calledVia.equals(Message681.class) ? null : calledVia;
        super.writeBody(w, applyTags, nested);
        if (nested == null && places != null) {
            for (NearbyPlace place : places) {
                w.writeMessage(2, applyTags, applyTags ? NearbyPlace.class : null, place);
            }
        }
    }

    @Override
    public void write(MessageWriter w, boolean applyTags, Class<?> calledVia) throws IOException {
        if (calledVia != null && !calledVia.equals(Message681.class)) {
            super.write(w, applyTags, calledVia);
        } else {
            w.writeInt(1, 681);
            writeBody(w, applyTags, calledVia);
        }
    }

    @Override
    public void appendFields(DebugStringBuilder p, SettingsSource settings) {
        p.append("Message681{");
        if (settings.isEnabled()) {
            p.append("..}");
            return;
        }
        super.appendFields(p, settings);
        new ToStringHelper(p, settings).field(2, "places", places);
        p.append("}");
    }

    @Override
    public String toString() {
        return appendTo(new DebugStringBuilder()).toString();
    }
}
