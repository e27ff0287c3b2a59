/*
 * Asks for the details of one place, identified by a required placeId with an optional locale.
 * These map to wire fields 2 and 3 under message id 682. MessageSupport.read feeds each field to
 * readField. write checks placeId and then emits the id and the fields, and hasRequiredFields lets
 * a caller check placeId first.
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

public final class NearbyPlaceDetailsRequest implements Message {
	
	public static final class NearbyPlaceDetailsRequestBuilder implements Message.MessageBuilder {
		public NearbyPlaceDetailsRequestBuilder() {
		}
		@Override
		public final Message build() {
			return new NearbyPlaceDetailsRequest();
		}
	}
	
	public NearbyPlaceDetailsRequest() {
	}
	
	public NearbyPlaceDetailsRequest(String placeId) {
		this.placeId = placeId;
	}
	
	@Override
	public final void appendFields(DebugStringBuilder text, SettingsSource settings) {
		final String EXPAND = "..}";
		text.append("NearbyPlaceDetailsRequest{");

		// An enabled settings source collapses the output to the class name and "..}".
		boolean expand = settings.isEnabled();
		if (expand) {
			text.append(EXPAND);
			return;
		}

		final ToStringHelper tip = new ToStringHelper(text, settings);
		tip.field(2, "placeId*", placeId);
		tip.field(3, "locale", locale);
		text.append("}");
	}

	@Override
	public final boolean readField(MessageReader in, ReadContext extRegistry, int fieldId) throws IOException {
		switch (fieldId) {
			case 3:
				locale = in.readString();
				return true;
			case 2:
				placeId = in.readString();
				return true;
			default:
				return false;
		}
	}

	@Override
	public final void write(MessageWriter out, boolean msgMode, Class<?> thisClass) throws IOException {
		// A non-null thisClass other than this exact class raises a RuntimeException before
		// anything is written.
		if (thisClass != null && !thisClass.equals(NearbyPlaceDetailsRequest.class)) {
			throw new RuntimeException(Helpers.concatClasses(NearbyPlaceDetailsRequest.class, " does not extends ",
					thisClass));
		}
		out.writeInt(1, getId());

		if (thisClass != null && !thisClass.equals(NearbyPlaceDetailsRequest.class))
			return;

		// This check throws after the id on field 1 is written. A null locale is simply left out
		// and reads back as null.
		if (placeId == null) throw new MissingFieldException("NearbyPlaceDetailsRequest", "placeId");
		out.writeString(2, placeId);
		if (locale != null) {
			out.writeString(3, locale);
		}
	}

	@Override
	public final int getId() {
		return 682;
	}

	/** required */
	public String placeId;
	public String locale;


	@Override
	public final boolean hasRequiredFields() {
		return true
		&& placeId != null;
	}

	@Override
	public final DebugStringBuilder appendTo(DebugStringBuilder text) {
		MessageSupport.print(this, text);
		return text;
	}

	@Override
	public final String toString() {
		MessageVisitor visitor = new MessageVisitor(this, 23);
		int supportState = MessageSupport.state;
		return TextFormat.format(visitor);
	}

	@Override
	public final void read(MessageReader in, ReadContext registry) throws IOException {
		MessageSupport.read(this, in, registry);
	}

}
