/*
 * Extends GeoResponse with an optional Address2 on field 2 under message id 683. Reading, writing
 * and printing each handle the superclass part first and then the address. Printing uses the
 * settings item for field 2 to decide whether and how far the address is shown. No field declared
 * here is required.
 */
package app.api;

import app.protocol.ReadContext;
import app.protocol.Message;
import app.protocol.MessageReader;
import app.protocol.MessageSupport;
import app.io.MessageWriter;
import app.text.TextFormat;
import app.settings.SettingsContract;
import app.settings.SettingsSource;
import app.text.DebugStringBuilder;
import java.io.IOException;

public final class NearbyPlaceDetailsResponse extends GeoResponse {
	
	public static final class NearbyPlaceDetailsResponseBuilder implements Message.MessageBuilder {
		public NearbyPlaceDetailsResponseBuilder() {
		}
		@Override
		public final Message build() {
			return new NearbyPlaceDetailsResponse();
		}
	}
	
	public NearbyPlaceDetailsResponse() {
	}
	
	@Override
	public final void appendFields(DebugStringBuilder text, SettingsSource settings) {
		final String EXPAND = "..}";
		text.append("NearbyPlaceDetailsResponse{");

		boolean expand = settings.isEnabled();
		if (expand) {
			text.append(EXPAND);
			return;
		}
		super.appendFields(text, settings);
		// The separator is appended even when the address part below prints nothing.
		text.append(", ");
		final SettingsContract field;
		field = settings.getItem(2);
		// The address is printed unless field 2's primary switch is on. A null address appears
		// only when the secondary switch is on.
		if (!field.isPrimaryEnabled() && (address != null || field.isSecondaryEnabled())) {
			text.builder.append("address");
			text.append("=");
			if (address == null) {
				text.append("null");
			} else if (!field.isTertiaryEnabled()) {
				address.appendFields(text, field.getItem(25));
			} else {
				text.append("{..}");
			}
		}
		text.append("}");
	}

	@Override
	public final boolean readField(MessageReader in, ReadContext extRegistry, int fieldId) throws IOException {
		switch (fieldId) {
			case 2:
				address = (Address2) in.readMessage(extRegistry);
				return true;
			default:
				return super.readField(in, extRegistry, fieldId);
		}
	}

	@Override
	public final void write(MessageWriter out, boolean msgMode, Class<?> thisClass) throws IOException {
		// A request for another class goes whole to GeoResponse.write, so neither this id nor the
		// address is written.
		if (thisClass != null && !thisClass.equals(NearbyPlaceDetailsResponse.class)) {
			super.write(out, msgMode, thisClass);
			return;
		}
		out.writeInt(1, getId());
		writeBody(out, msgMode, thisClass);
	}

	@Override
	public final void writeBody(MessageWriter out, boolean msgMode, Class<?> thisClass) throws IOException {
		// For this exact class, thisClass becomes null, so the superclass body is written and the
		// address follows. Any other non-null class skips the address.
		if (thisClass != null && thisClass.equals(NearbyPlaceDetailsResponse.class)) {
			thisClass = null;
		}
		super.writeBody(out, msgMode, thisClass);

		if (thisClass != null)
			return;

		// A null address writes nothing, so it reads back as null.
		if (address != null) {
			out.writeMessage(2, msgMode, msgMode ? app.api.Address2.class : null, address);
		}
	}

	@Override
	public final int getId() {
		return 683;
	}

	public app.api.Address2 address;


	@Override
	public final boolean hasRequiredFields() {
		return true
		&& true;
	}

	@Override
	public final String toString() {
		MessageStringer stringer = new MessageStringer(this, 23);
		int supportState = MessageSupport.state;
		return TextFormat.format(stringer);
	}

}
