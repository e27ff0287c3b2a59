/*
 * Extends GeoResponse with a list of Distance entries on field 2 under message id 678. Reading,
 * writing and printing all defer to the superclass for everything except field 2. readField passes
 * other field numbers up, and writeBody writes the superclass's fields before the distances. No
 * field declared here is required.
 */
package app.api;

import app.concurrent.Helpers;
import app.protocol.ReadContext;
import app.protocol.Message;
import app.protocol.MessageReader;
import app.protocol.MessageSupport;
import app.io.MessageWriter;
import app.text.TextFormat;
import app.settings.SettingsSource;
import app.text.DebugStringBuilder;
import java.io.IOException;
import java.util.ArrayList;

public final class DistanceMatrixResponse extends GeoResponse {
	
	public static final class DistanceMatrixResponseBuilder implements Message.MessageBuilder {
		public DistanceMatrixResponseBuilder() {
		}
		@Override
		public final Message build() {
			return new DistanceMatrixResponse();
		}
	}
	
	public DistanceMatrixResponse() {
	}
	
	@Override
	public final void appendFields(DebugStringBuilder text, SettingsSource settings) {
		final String EXPAND = "..}";
		text.append("DistanceMatrixResponse{");

		boolean expand = settings.isEnabled();
		if (expand) {
			text.append(EXPAND);
			return;
		}
		// Superclass fields are printed inside this class's braces, ahead of the distances.
		super.appendFields(text, settings);
		ToStringHelper tip = Helpers.bindAndCreate(text, ", ", text, settings);
		tip.field(2, "distances", distances);
		text.append("}");
	}

	@Override
	public final boolean readField(MessageReader in, ReadContext extRegistry, int fieldId) throws IOException {
		switch (fieldId) {
			case 2:
				// Each field-2 entry adds one Distance, and the list is created on first use.
				if (distances == null) distances = new ArrayList<Distance>();
				distances.add((Distance) in.readMessage(extRegistry));
				return true;
			default:
				return super.readField(in, extRegistry, fieldId);
		}
	}

	@Override
	public final void write(MessageWriter out, boolean msgMode, Class<?> thisClass) throws IOException {
		// A request for another class goes whole to GeoResponse.write, so this class writes
		// neither its id nor its distances.
		if (thisClass != null && !thisClass.equals(DistanceMatrixResponse.class)) {
			super.write(out, msgMode, thisClass);
			return;
		}
		out.writeInt(1, getId());
		writeBody(out, msgMode, thisClass);
	}

	@Override
	public final void writeBody(MessageWriter out, boolean msgMode, Class<?> thisClass) throws IOException {
		// For this exact class, thisClass becomes null, so the superclass writes its body and the
		// distances follow. For any other non-null class, the distances below are skipped.
		if (thisClass != null && thisClass.equals(DistanceMatrixResponse.class)) {
			thisClass = null;
		}
		super.writeBody(out, msgMode, thisClass);

		if (thisClass != null)
			return;

		// A null or empty list writes nothing and reads back as null.
		if (distances != null) {
			for (Distance entry : distances) {
				out.writeMessage(2, msgMode, msgMode ? Distance.class : null, entry);
			}
		}
	}

	@Override
	public final int getId() {
		return 678;
	}

	public ArrayList<Distance> distances;


	@Override
	public final boolean hasRequiredFields() {
		return true
		&& true;
	}

	@Override
	public final String toString() {
		MessageStringer stringer = new MessageStringer(this, 10);
		int supportState = MessageSupport.state;
		return TextFormat.format(stringer);
	}

}
