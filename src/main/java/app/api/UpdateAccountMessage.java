/*
 * Wraps one required AccountInfo on field 2 under message id 173. readField reads it as a nested
 * message, and write writes it after the id. appendFields prints it using the settings item for
 * field 2. hasRequiredFields reports whether write can succeed.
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
import app.settings.SettingsContract;
import app.settings.SettingsSource;
import app.text.DebugStringBuilder;
import java.io.IOException;

public final class UpdateAccountMessage implements Message {
	
	public static final class UpdateAccountMessageBuilder implements Message.MessageBuilder {
		public UpdateAccountMessageBuilder() {
		}
		@Override
		public final Message build() {
			return new UpdateAccountMessage();
		}
	}
	
	public UpdateAccountMessage() {
	}
	
	@Override
	public final void appendFields(DebugStringBuilder text, SettingsSource settings) {
		final String EXPAND = "..}";
		text.append("UpdateAccountMessage{");

		boolean expand = settings.isEnabled();
		// An enabled settings source collapses the output to the class name and "..}".
		if (expand) {
			text.append(EXPAND);
			return;
		}

		final SettingsContract field;
		field = settings.getItem(2);
		// The account is printed unless field 2's primary switch is on. A null account is shown
		// only when the secondary switch is on, and the tertiary switch shortens a present account
		// to "{..}".
		if (!field.isPrimaryEnabled() && (account != null || field.isSecondaryEnabled())) {
			text.builder.append("account*");
			text.append("=");
			if (account == null) {
				text.append("null");
			} else if (!field.isTertiaryEnabled()) {
				account.appendFields(text, field.getItem(170));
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
				// A second field 2 replaces the first account, so only the last one read is kept.
				account = (AccountInfo) in.readMessage(extRegistry);
				return true;
			default:
				return false;
		}
	}

	@Override
	public final void write(MessageWriter out, boolean msgMode, Class<?> thisClass) throws IOException {
		// A non-null thisClass other than this exact class raises a RuntimeException before
		// anything is written.
		if (thisClass != null && !thisClass.equals(UpdateAccountMessage.class)) {
			throw new RuntimeException(Helpers.concatClasses(UpdateAccountMessage.class, " does not extends ",
					thisClass));
		}
		out.writeInt(1, getId());

		if (thisClass != null && !thisClass.equals(UpdateAccountMessage.class))
			return;

		// This check throws after the id is written; hasRequiredFields tests the same field
		// beforehand.
		if (account == null) throw new MissingFieldException("UpdateAccountMessage", "account");
		out.writeMessage(2, msgMode, msgMode ? app.api.AccountInfo.class : null, account);
	}

	@Override
	public final int getId() {
		return 173;
	}

	/** required */
	public AccountInfo account;


	@Override
	public final boolean hasRequiredFields() {
		return true
		&& account != null;
	}

	@Override
	public final DebugStringBuilder appendTo(DebugStringBuilder text) {
		MessageSupport.print(this, text);
		return text;
	}

	@Override
	public final String toString() {
		MessageStringer body = new MessageStringer(this, 4);
		int supportState = MessageSupport.state;
		return TextFormat.format(body);
	}

	@Override
	public final void read(MessageReader in, ReadContext registry) throws IOException {
		MessageSupport.read(this, in, registry);
	}

}
