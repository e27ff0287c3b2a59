/*
 * Holds a required latitude and longitude as boxed doubles and serves as the span part of a
 * Square. Both values are written on fields 2 and 3 after message id 21. readField fills them one
 * at a time, write emits them after the id, and hasRequiredFields reports whether both are set.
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
	
	public Span(Double latitude, Double longitude) {
		this.latitude = latitude;
		this.longitude = longitude;
	}
	
	@Override
	public final void appendFields(DebugStringBuilder text, SettingsSource settings) {
		final String EXPAND = "..}";
		text.append("Span{");

		// An enabled settings source collapses the output to the class name and "..}".
		boolean expand = settings.isEnabled();
		if (expand) {
			text.append(EXPAND);
			return;
		}

		final ToStringHelper tip = new ToStringHelper(text, settings);
		tip.field(latitude, 2, "latitude*");
		tip.field(longitude, 3, "longitude*");
		text.append("}");
	}

	@Override
	public final boolean readField(MessageReader in, ReadContext extRegistry, int fieldId) throws IOException {
		switch (fieldId) {
			case 3:
				// Each value is boxed from the wire's double, so a field that was present on the
				// wire is never null after reading.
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
	public final void write(MessageWriter out, boolean msgMode, Class<?> thisClass) throws IOException {
		// A non-null thisClass other than this exact class raises a RuntimeException before
		// anything is written.
		if (thisClass != null && !thisClass.equals(Span.class)) {
			throw new RuntimeException(Helpers.concatClasses(Span.class, " does not extends ", thisClass));
		}
		out.writeInt(1, getId());

		if (thisClass != null && !thisClass.equals(Span.class))
			return;

		// Latitude is checked and written before longitude, so a missing longitude throws after
		// the id and latitude are already out.
		if (latitude == null) throw new MissingFieldException("Span", "latitude");
		out.writeDouble(2, latitude.doubleValue());
		if (longitude == null) throw new MissingFieldException("Span", "longitude");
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
	public final boolean hasRequiredFields() {
		// This mirrors the two null checks in writeTo. An object that passes here writes without a
		// MissingFieldException.
		return true
		&& latitude != null
		&& longitude != null;
	}

	@Override
	public final DebugStringBuilder appendTo(DebugStringBuilder text) {
		MessageSupport.print(this, text);
		return text;
	}

	@Override
	public final String toString() {
		MessageStringer stringer = new MessageStringer(this, 17);
		int supportState = MessageSupport.state;
		return TextFormat.format(stringer);
	}

	@Override
	public final void read(MessageReader in, ReadContext registry) throws IOException {
		MessageSupport.read(this, in, registry);
	}

}
