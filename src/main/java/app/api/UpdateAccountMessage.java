package app.api;

import app.concurrent.Helpers;
import message.ExtensionRegistry;
import message.Message;
import message.MessageReader;
import message.MessageSupport;
import message.RequiredFieldException;
import encoding.MessageWriter;
import format.Describer;
import settings.MessageFieldSettings;
import app.settings.SettingsSource;
import text.TextSink;
import java.io.IOException;

/**
 * Carries one required AccountInfo, type id 173.
 */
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
	public final void appendFields(TextSink text, SettingsSource settings) {
		final String EXPAND = "..}";
		text.write("UpdateAccountMessage{");

		boolean expand = settings.isEnabled();
		if (expand) {
			text.write(EXPAND);
			return;
		}

		// Written out here instead of through ToStringHelper. Field 2 is shown unless excluded,
		// and a null account only when secondary output is enabled. Collapsed prints "{..}";
		// otherwise the account's own fields are written with child settings.
		final MessageFieldSettings field;
		field = settings.getItem(2);
		if (!field.isExcluded() && (account != null || field.isSecondaryEnabled())) {
			// The asterisk marks a required field, as in the other messages.
			text.builder.append("account*");
			text.write("=");
			if (account == null) {
				text.write("null");
			} else if (!field.isCollapsed()) {
				account.appendFields(text, field.child(170));
			} else {
				text.write("{..}");
			}
		}
		text.write("}");
	}

	@Override
	public final boolean mergeField(MessageReader in, ExtensionRegistry extRegistry, int fieldId) throws IOException {
		switch (fieldId) {
			case 2:
				// A later account replaces any earlier one rather than being merged into it.
				account = (AccountInfo) in.readMessage(extRegistry);
				return true;
			default:
				return false;
		}
	}

	@Override
	public final void writeTo(MessageWriter out, boolean msgMode, Class<?> thisClass) throws IOException {
		if (thisClass != null && !thisClass.equals(UpdateAccountMessage.class)) {
			throw new RuntimeException(Helpers.concatClasses(UpdateAccountMessage.class, " does not extends ",
					thisClass));
		}
		out.writeTypeId(1, getId());

		if (thisClass != null && !thisClass.equals(UpdateAccountMessage.class))
			return;

		// A null account throws after the type id has already been written.
		if (account == null) throw new RequiredFieldException("UpdateAccountMessage", "account");
		out.writeMessage(2, msgMode, msgMode ? app.api.AccountInfo.class : null, account);
	}

	@Override
	public final int getId() {
		return 173;
	}

	/** required */
	public AccountInfo account;


	@Override
	public final boolean isInitialized() {
		// Matches the single required check in writeTo.
		return true
		&& account != null;
	}

	@Override
	public final TextSink appendTo(TextSink text) {
		MessageSupport.append(this, text);
		return text;
	}

	@Override
	public final String toString() {
		UpdatePushTokenToStringBody body = new UpdatePushTokenToStringBody(4, this);
		int supportState = MessageSupport.state;
		return Describer.describe(body);
	}

	@Override
	public final void mergeFrom(MessageReader in, ExtensionRegistry registry) throws IOException {
		MessageSupport.merge(this, in, registry);
	}

}
