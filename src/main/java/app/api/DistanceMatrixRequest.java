/*
 * Holds a distance-matrix query. It has lists of origin and destination points and places, a
 * required departure time and traffic model, and an optional travel mode, all serialised as
 * numbered fields under message id 677. MessageSupport.read gives readField one field at a time,
 * and each repeated entry is appended to its list. write emits the id on field 1 and then fields 2
 * to 8 in ascending order. Required fields are checked only when writing or through
 * hasRequiredFields.
 */
package app.api;

import app.concurrent.Helpers;
import app.protocol.ReadContext;
import app.protocol.Message;
import app.protocol.MessageReader;
import app.protocol.MessageSupport;
import app.protocol.MissingFieldException;
import app.io.MessageWriter;
import app.text.TextFormat;
import app.settings.SettingsSource;
import app.text.DebugStringBuilder;
import java.io.IOException;
import java.util.ArrayList;

public final class DistanceMatrixRequest implements Message {
	
	public static final class DistanceMatrixRequestBuilder implements Message.MessageBuilder {
		public DistanceMatrixRequestBuilder() {
		}
		@Override
		public final Message build() {
			return new DistanceMatrixRequest();
		}
	}
	
	public DistanceMatrixRequest() {
	}
	
	@Override
	public final void appendFields(DebugStringBuilder text, SettingsSource settings) {
		final String EXPAND = "..}";
		text.append("DistanceMatrixRequest{");

		// An enabled settings source collapses the output to the class name and "..}".
		boolean expand = settings.isEnabled();
		if (expand) {
			text.append(EXPAND);
			return;
		}

		final ToStringHelper tip = new ToStringHelper(text, settings);
		tip.field(2, "origins", origins);
		tip.field(3, "destinations", destinations);
		tip.field(departureTime, 4, "departureTime*");
		tip.field(trafficModel, 5, "trafficModel*");
		tip.field(travelMode, 6, "travelMode");
		
		tip.field(7, "originPlaces", originPlaces);
		tip.field(8, "destinationPlaces", destinationPlaces);
		text.append("}");
	}

	@Override
	public final boolean readField(MessageReader in, ReadContext extRegistry, int fieldId) throws IOException {
		switch (fieldId) {
			case 6:
				travelMode = TravelMode.fromCode(in.readInt());
				return true;
			case 5:
				{
					// wire codes 0..2; any other code leaves no traffic model
					int code = in.readInt();
					// Example: 0 gives BEST_GUESS, 1 PESSIMISTIC and 2 OPTIMISTIC, while 5 gives
					// null, which makes hasRequiredFields return false.
					trafficModel = code != 0 ? code != 1 ? code != 2 ? null : TrafficModel.OPTIMISTIC : TrafficModel.PESSIMISTIC : TrafficModel.BEST_GUESS;
				}
				return true;
			case 4:
				departureTime = in.readLong();
				return true;
			case 7:
				// Each list is created on its first matching field, and each occurrence adds one
				// element. For example, three field-7 entries on the wire become a list of three
				// places in arrival order.
				if (originPlaces == null) originPlaces = new ArrayList<Place>();
				originPlaces.add((Place) in.readMessage(extRegistry));
				return true;
			case 8:
				if (destinationPlaces == null) destinationPlaces = new ArrayList<Place>();
				destinationPlaces.add((Place) in.readMessage(extRegistry));
				return true;
			case 2:
				if (origins == null) origins = new ArrayList<Point>();
				origins.add((Point) in.readMessage(extRegistry));
				return true;
			case 3:
				if (destinations == null) destinations = new ArrayList<Point>();
				destinations.add((Point) in.readMessage(extRegistry));
				return true;
			default:
				return false;
		}
	}

	@Override
	public final void write(MessageWriter out, boolean msgMode, Class<?> thisClass) throws IOException {
		if (thisClass != null && !thisClass.equals(DistanceMatrixRequest.class)) {
			throw new RuntimeException(Helpers.concatClasses(DistanceMatrixRequest.class, " does not extends ",
					thisClass));
		}
		// Field 1 carries the id from getId, 677, ahead of all data fields.
		out.writeInt(1, getId());

		if (thisClass != null && !thisClass.equals(DistanceMatrixRequest.class))
			return;

		// A null list and an empty list both write nothing, so either one reads back as null.
		if (origins != null) {
			for (Point entry : origins) {
				// The element class is passed to writeMessage only when msgMode is set; otherwise
				// null is passed in its place.
				out.writeMessage(2, msgMode, msgMode ? Point.class : null, entry);
			}
		}
		if (destinations != null) {
			for (Point entry : destinations) {
				out.writeMessage(3, msgMode, msgMode ? Point.class : null, entry);
			}
		}
		// Origins and destinations are already written when a missing departureTime or
		// trafficModel throws here. Check hasRequiredFields before writing to avoid output that
		// stops part-way.
		if (departureTime == null) throw new MissingFieldException("DistanceMatrixRequest", "departureTime");
		out.writeLong(4, departureTime.longValue());
		if (trafficModel == null) throw new MissingFieldException("DistanceMatrixRequest", "trafficModel");
		out.writeInt(5, trafficModel.code);
		// travelMode is optional and is left out when null.
		if (travelMode != null) {
			out.writeInt(6, travelMode.code);
		}
		if (originPlaces != null) {
			for (Place entry : originPlaces) {
				out.writeMessage(7, msgMode, msgMode ? Place.class : null, entry);
			}
		}
		if (destinationPlaces != null) {
			for (Place entry : destinationPlaces) {
				out.writeMessage(8, msgMode, msgMode ? Place.class : null, entry);
			}
		}
	}

	@Override
	public final String toString() {
		MessageVisitor visitor = new MessageVisitor(this, 9);
		int supportState = MessageSupport.state;
		return TextFormat.format(visitor);
	}

	public ArrayList<Point> origins;
	public ArrayList<Point> destinations;

	/** required */
	public Long departureTime;
	/** required */
	public TrafficModel trafficModel;

	public TravelMode travelMode;
	public ArrayList<Place> originPlaces;
	public ArrayList<Place> destinationPlaces;


	@Override
	public final boolean hasRequiredFields() {
		// Only departureTime and trafficModel are checked; the four lists and travelMode may be
		// null.
		return true
		&& departureTime != null
		&& trafficModel != null
		&& true;
	}

	@Override
	public final void read(MessageReader in, ReadContext registry) throws IOException {
		MessageSupport.read(this, in, registry);
	}

	@Override
	public final DebugStringBuilder appendTo(DebugStringBuilder text) {
		MessageSupport.print(this, text);
		return text;
	}

	@Override
	public final int getId() {
		return 677;
	}

}
