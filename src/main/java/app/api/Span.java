package app.api;

import app.concurrent.Helpers;
import message.ExtensionRegistry;
import message.Message;
import message.MessageReader;
import message.MessageSupport;
import message.RequiredFieldException;
import encoding.MessageWriter;
import format.Describer;
import app.settings.SettingsSource;
import text.TextSink;
import java.io.IOException;

/**
 * Latitude and longitude pair with type id 21. Both values are required.
 */
public final class Span implements Message {
	
	public static final class SpanBuilder implements Message.MessageBuilder {
		public SpanBuilder() {
		}
		@Override
		public final Message build() {
			return new Span();
		}
	}
	
	public Span() {
	}
	
	/**
	 * The values are stored as given. Nulls are accepted here but rejected by writeTo.
	 */
	public Span(Double latitude, Double longitude) {
		this.latitude = latitude;
		this.longitude = longitude;
	}
	
	@Override
	public final void appendFields(TextSink text, SettingsSource settings) {
		final String EXPAND = "..}";
		text.write("Span{");

		boolean expand = settings.isEnabled();
		if (expand) {
			text.write(EXPAND);
			return;
		}

		final ToStringHelper tip = new ToStringHelper(text, settings);
		tip.appendValue(latitude, 2, "latitude*");
		tip.appendValue(longitude, 3, "longitude*");
		text.write("}");
	}

	@Override
	public final boolean mergeField(MessageReader in, ExtensionRegistry extRegistry, int fieldId) throws IOException {
		// Each double is boxed on read. If a field repeats, the last value wins.
		switch (fieldId) {
			case 3:
				longitude = Double.valueOf(in.readDouble());
				return true;
			case 2:
				latitude = Double.valueOf(in.readDouble());
				return true;
			default:
				return false;
		}
	}

	@Override
	public final void writeTo(MessageWriter out, boolean msgMode, Class<?> thisClass) throws IOException {
		if (thisClass != null && !thisClass.equals(Span.class)) {
			throw new RuntimeException(Helpers.concatClasses(Span.class, " does not extends ", thisClass));
		}
		out.writeTypeId(1, getId());

		if (thisClass != null && !thisClass.equals(Span.class))
			return;

		// Latitude is written before longitude is checked, so a missing longitude throws after
		// field 2 is already on the writer.
		if (latitude == null) throw new RequiredFieldException("Span", "latitude");
		out.writeDouble(2, latitude.doubleValue());
		if (longitude == null) throw new RequiredFieldException("Span", "longitude");
		out.writeDouble(3, longitude.doubleValue());
	}

	@Override
	public final int getId() {
		return 21;
	}

	/** required */
	public Double latitude;
	/** required */
	public Double longitude;


	@Override
	public final boolean isInitialized() {
		// This mirrors the two null checks in writeTo. An object that passes here writes without a
		// RequiredFieldException.
		return true
		&& latitude != null
		&& longitude != null;
	}

	@Override
	public final TextSink appendTo(TextSink text) {
		MessageSupport.append(this, text);
		return text;
	}

	@Override
	public final String toString() {
		MessageStringer stringer = new MessageStringer(this, 17);
		int supportState = MessageSupport.state;
		return Describer.describe(stringer);
	}

	@Override
	public final void mergeFrom(MessageReader in, ExtensionRegistry registry) throws IOException {
		MessageSupport.merge(this, in, registry);
	}

}
