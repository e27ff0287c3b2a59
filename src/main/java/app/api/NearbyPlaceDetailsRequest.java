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
 * Details request for one place id, type id 682. The locale is optional.
 */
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
	public final void appendFields(TextSink text, SettingsSource settings) {
		final String EXPAND = "..}";
		text.write("NearbyPlaceDetailsRequest{");

		boolean expand = settings.isEnabled();
		if (expand) {
			text.write(EXPAND);
			return;
		}

		final ToStringHelper tip = new ToStringHelper(text, settings);
		tip.appendString(2, "placeId*", placeId);
		tip.appendString(3, "locale", locale);
		text.write("}");
	}

	@Override
	public final boolean mergeField(MessageReader in, ExtensionRegistry extRegistry, int fieldId) throws IOException {
		// Each string read replaces any earlier value. Unknown ids return false.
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
	public final void writeTo(MessageWriter out, boolean msgMode, Class<?> thisClass) throws IOException {
		if (thisClass != null && !thisClass.equals(NearbyPlaceDetailsRequest.class)) {
			throw new RuntimeException(Helpers.concatClasses(NearbyPlaceDetailsRequest.class, " does not extends ",
					thisClass));
		}
		out.writeTypeId(1, getId());

		if (thisClass != null && !thisClass.equals(NearbyPlaceDetailsRequest.class))
			return;

		// placeId must be set. The locale is written only when non-null, so a reader cannot tell
		// an absent locale from a null one.
		if (placeId == null) throw new RequiredFieldException("NearbyPlaceDetailsRequest", "placeId");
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
	public final boolean isInitialized() {
		// Only placeId is required, matching the check in writeTo.
		return true
		&& placeId != null;
	}

	@Override
	public final TextSink appendTo(TextSink text) {
		MessageSupport.append(this, text);
		return text;
	}

	@Override
	public final String toString() {
		MessageVisitor visitor = new MessageVisitor(this, 23);
		int supportState = MessageSupport.state;
		return Describer.describe(visitor);
	}

	@Override
	public final void mergeFrom(MessageReader in, ExtensionRegistry registry) throws IOException {
		MessageSupport.merge(this, in, registry);
	}

}
