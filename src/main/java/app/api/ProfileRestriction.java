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
 * Restriction with a required reason and a required till value, type id 916.
 */
public final class ProfileRestriction implements Message {
	
	public static final class ProfileRestrictionBuilder implements Message.MessageBuilder {
		public ProfileRestrictionBuilder() {
		}
		@Override
		public final Message build() {
			return new ProfileRestriction();
		}
	}
	
	public ProfileRestriction() {
	}
	
	@Override
	public final void appendFields(TextSink text, SettingsSource settings) {
		final String EXPAND = "..}";
		text.write("ProfileRestriction{");

		boolean expand = settings.isEnabled();
		if (expand) {
			text.write(EXPAND);
			return;
		}

		final ToStringHelper tip = new ToStringHelper(text, settings);
		tip.appendValue(reason, 1, "reason*");
		tip.appendValue(till, 2, "till*");
		text.write("}");
	}

	@Override
	public final boolean mergeField(MessageReader in, ExtensionRegistry extRegistry, int fieldId) throws IOException {
		switch (fieldId) {
			case 1:
				// Only wire value 1 maps to TOO_MANY_CANCELLATIONS. Any other code sets the reason
				// to null, so isInitialized fails and writeTo throws.
				reason = in.readInt() != 1 ? null : ProfileRestrictionReason.TOO_MANY_CANCELLATIONS;
				return true;
			case 2:
				till = in.readLong();
				return true;
			default:
				return false;
		}
	}

	@Override
	public final void writeTo(MessageWriter out, boolean msgMode, Class<?> thisClass) throws IOException {
		if (thisClass != null && !thisClass.equals(ProfileRestriction.class)) {
			throw new RuntimeException(Helpers.concatClasses(ProfileRestriction.class, " does not extends ",
					thisClass));
		}
		out.writeTypeId(1, getId());

		if (thisClass != null && !thisClass.equals(ProfileRestriction.class))
			return;

		if (reason == null) throw new RequiredFieldException("ProfileRestriction", "reason");
		// The enum's wireValue is 1, the same value the reader accepts, so the reason survives a
		// round trip.
		out.writeInt(1, reason.wireValue);
		// A null till throws after field 1 has already been written.
		if (till == null) throw new RequiredFieldException("ProfileRestriction", "till");
		out.writeLong(2, till.longValue());
	}

	@Override
	public final int getId() {
		return 916;
	}

	/** required */
	public ProfileRestrictionReason reason;
	/** required */
	public Long till;


	@Override
	public final boolean isInitialized() {
		// Both fields must be set, matching the checks in writeTo.
		return true
		&& reason != null
		&& till != null;
	}

	@Override
	public final TextSink appendTo(TextSink text) {
		MessageSupport.append(this, text);
		return text;
	}

	@Override
	public final String toString() {
		MessageStringer stringer = new MessageStringer(this, 28);
		int supportState = MessageSupport.state;
		return Describer.describe(stringer);
	}

	@Override
	public final void mergeFrom(MessageReader in, ExtensionRegistry registry) throws IOException {
		MessageSupport.merge(this, in, registry);
	}

}
