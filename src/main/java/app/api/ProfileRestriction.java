/*
 * Records a profile restriction made of a required reason and a required till value. readField and
 * write map these to wire numbers 1 and 2 under message id 916. The reason travels as its
 * wireValue and is decoded by a single comparison with 1. hasRequiredFields and write check the
 * same two fields.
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
	public final void appendFields(DebugStringBuilder text, SettingsSource settings) {
		final String EXPAND = "..}";
		text.append("ProfileRestriction{");

		boolean expand = settings.isEnabled();
		// An enabled settings source collapses the output to the class name and "..}".
		if (expand) {
			text.append(EXPAND);
			return;
		}

		final ToStringHelper tip = new ToStringHelper(text, settings);
		tip.field(reason, 1, "reason*");
		tip.field(till, 2, "till*");
		text.append("}");
	}

	@Override
	public final boolean readField(MessageReader in, ReadContext extRegistry, int fieldId) throws IOException {
		switch (fieldId) {
			case 1:
				// Example: wire value 1 gives TOO_MANY_CANCELLATIONS, and any other value gives
				// null, which hasRequiredFields reports as missing.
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
	public final void write(MessageWriter out, boolean msgMode, Class<?> thisClass) throws IOException {
		// A non-null thisClass other than this exact class raises a RuntimeException before
		// anything is written.
		if (thisClass != null && !thisClass.equals(ProfileRestriction.class)) {
			throw new RuntimeException(Helpers.concatClasses(ProfileRestriction.class, " does not extends ",
					thisClass));
		}
		out.writeInt(1, getId());

		if (thisClass != null && !thisClass.equals(ProfileRestriction.class))
			return;

		// Both checks throw MissingFieldException after the id is already written, so call
		// hasRequiredFields first to avoid output that stops part-way.
		if (reason == null) throw new MissingFieldException("ProfileRestriction", "reason");
		// TOO_MANY_CANCELLATIONS, the only constant, writes 1, which readField maps back to the
		// same constant.
		out.writeInt(1, reason.wireValue);
		if (till == null) throw new MissingFieldException("ProfileRestriction", "till");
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
	public final boolean hasRequiredFields() {
		return true
		&& reason != null
		&& till != null;
	}

	@Override
	public final DebugStringBuilder appendTo(DebugStringBuilder text) {
		MessageSupport.print(this, text);
		return text;
	}

	@Override
	public final String toString() {
		MessageStringer stringer = new MessageStringer(this, 28);
		int supportState = MessageSupport.state;
		return TextFormat.format(stringer);
	}

	@Override
	public final void read(MessageReader in, ReadContext registry) throws IOException {
		MessageSupport.read(this, in, registry);
	}

}
