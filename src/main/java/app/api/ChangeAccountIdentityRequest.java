/*
 * Carries a request to change an account's contact identity. It holds a required identity type and
 * identity value, plus an optional otp and password. MessageSupport.read hands each incoming field
 * number to readField. Writing puts message id 174 on field 1, and writeFields then emits fields 2
 * to 5 in order. hasRequiredFields lets a caller learn beforehand whether writing will get past
 * the null checks that raise MissingFieldException.
 */
package app.api;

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

public class ChangeAccountIdentityRequest implements Message {
	
	public static final class ChangeAccountIdentityRequestBuilder implements Message.MessageBuilder {
		public ChangeAccountIdentityRequestBuilder() {
		}
		@Override
		public final Message build() {
			return new ChangeAccountIdentityRequest();
		}
	}
	
	public ChangeAccountIdentityRequest() {
	}
	
	public ChangeAccountIdentityRequest(ContactType identityType, String identity) {
		this.identityType = identityType;
		this.identity = identity;
	}
	
	/**
	 * Copies all four references as they are, so reassigning a field on the copy changes only the
	 * copy.
	 */
	public ChangeAccountIdentityRequest(ChangeAccountIdentityRequest other) {
		this.identityType = other.identityType;
		this.identity = other.identity;
		this.otp = other.otp;
		this.password = other.password;
	}
	
	@Override
	public void appendFields(DebugStringBuilder text, SettingsSource settings) {
		final String EXPAND = "..}";
		text.append("ChangeAccountIdentityRequest{");

		// When the settings source is enabled, output stops at the class name plus "..}", so no
		// field values are printed, including otp and password.
		boolean expand = settings.isEnabled();
		if (expand) {
			text.append(EXPAND);
			return;
		}

		final ToStringHelper tip = new ToStringHelper(text, settings);
		tip.field(identityType, 2, "identityType*");
		tip.field(3, "identity*", identity);
		tip.field(4, "otp", otp);
		tip.field(5, "password", password);
		text.append("}");
	}

	@Override
	public boolean readField(MessageReader in, ReadContext extRegistry, int fieldId) throws IOException {
		switch (fieldId) {
			case 5:
				password = in.readString();
				return true;
			case 2:
				{
					// wire codes 1 and 2; any other code leaves no identity type
					int code = in.readInt();
					// Example: code 1 gives PHONE, code 2 gives EMAIL, and code 7 gives null,
					// which hasRequiredFields then reports as missing.
					identityType = code != 1 ? code != 2 ? null : ContactType.EMAIL : ContactType.PHONE;
				}
				return true;
			case 4:
				otp = in.readString();
				return true;
			case 3:
				identity = in.readString();
				return true;
			default:
				return false;
		}
	}

	@Override
	public void write(MessageWriter out, boolean msgMode, Class<?> thisClass) throws IOException {
		// A non-null thisClass must be exactly this class; any other class, including a subclass,
		// raises a RuntimeException before anything is written.
		if (thisClass != null && !thisClass.equals(ChangeAccountIdentityRequest.class)) {
			throw new RuntimeException(getClass() + " does not extends " + thisClass);
		}
		// The id is hard-coded here and matches getId.
		out.writeInt(1, 174);
		writeFields(out, msgMode, thisClass);
	}

	@Override
	public int getId() {
		return 174;
	}

	/** required */
	public ContactType identityType;
	/**
	 * required
	 * email/phone
	 */
	public String identity;
	public String otp;
	public String password;


	@Override
	public boolean hasRequiredFields() {
		return true
		&& identityType != null
		&& identity != null;
	}

	public void writeFields(MessageWriter out, boolean msgMode, Class<?> thisClass) throws IOException {
		if (thisClass != null && !thisClass.equals(ChangeAccountIdentityRequest.class))
			return;

		// These checks run after write has already put the id on field 1, so a missing required
		// field throws with the id already in the writer.
		if (identityType == null) throw new MissingFieldException("ChangeAccountIdentityRequest", "identityType");
		out.writeInt(2, identityType.code);
		if (identity == null) throw new MissingFieldException("ChangeAccountIdentityRequest", "identity");
		out.writeString(3, identity);
		// Optional fields are skipped when null, so an object read back from this output leaves
		// them null too.
		if (otp != null) {
			out.writeString(4, otp);
		}
		if (password != null) {
			out.writeString(5, password);
		}
	}

	@Override
	public final DebugStringBuilder appendTo(DebugStringBuilder text) {
		MessageSupport.print(this, text);
		return text;
	}

	@Override
	public String toString() {
		MessageVisitor visitor = new MessageVisitor(this, 3);
		int supportState = MessageSupport.state;
		return TextFormat.format(visitor);
	}

	@Override
	public final void read(MessageReader in, ReadContext registry) throws IOException {
		MessageSupport.read(this, in, registry);
	}

}
