/*
 * Feedback response message with id 1212 that holds a single required success flag. Unlike the
 * primitive booleans in the other messages, success is a Boolean, so null means it has not been
 * set. hasRequiredFields and write both reject null, while false is written just like true.
 * appendFields prints the flag inline and consults the per-field contract for tag 1.
 */
package app.api;

import app.concurrent.Helpers;
import app.settings.SettingsContract;
import app.settings.SettingsSource;
import logging.Logger;
import app.protocol.Message;
import app.protocol.ReadContext;
import app.protocol.MessageReader;
import app.protocol.MessageSupport;
import app.protocol.MissingFieldException;
import app.text.DebugStringBuilder;
import app.io.MessageWriter;

import java.io.IOException;

@SuppressWarnings("unused")
public final class ClientAddAppFeedbackResponse implements Message {

	@Override public final int getId() {
		return 1212;
	}

	@Override
	public final boolean hasRequiredFields() {
		return success != null;
	}

	@Override public final DebugStringBuilder appendTo(final DebugStringBuilder appendable) {
		MessageSupport.print(this, appendable);
		return appendable;
	}

	@Override
	public final String toString() {
		final int arg = MessageSupport.state;
		return Logger.describe(new MessageVisitor(this, 5));
	}

	@Override public final void read(final MessageReader in, final ReadContext kit) throws IOException {
		MessageSupport.read(this, in, kit);
	}

	@Override
	public final void appendFields(final DebugStringBuilder appendable, final SettingsSource settings) {
		appendable.append("ClientAddAppFeedbackResponse{");

		if (settings.isEnabled()) {
			appendable.append("..}");
		} else {
			final Boolean success = this.success;
			// The contract for tag 1 decides the output: when isPrimaryEnabled() is true the field
			// is left out entirely. Otherwise the name is printed, and isTertiaryEnabled() swaps
			// the value for "{..}". Example: with primary off and tertiary off, the output is
			// "ClientAddAppFeedbackResponse{success*=true}".
			final SettingsContract field = settings.getItem(1);
			if (!field.isPrimaryEnabled()) {
				appendable.builder.append("success*");
				appendable.append("=");
				if (field.isTertiaryEnabled()) {
					appendable.append("{..}");
				} else {
					appendable.appendValue(success);
				}
			}
			appendable.append("}");
		}
	}

	@Override public final boolean readField(final MessageReader in, final ReadContext kit, final int tag)
			throws IOException {
		switch(tag) {
			// readBoolean's result is autoboxed here, so once tag 1 has been read, success is
			// non-null.
			case 1: success = in.readBoolean(); break;
			default: return false;
		}
		return true;
	}

	@Override public final void write(final MessageWriter out, final boolean shallow, final Class<?> base)
			throws IOException {
		if(base != null && !base.equals(ClientAddAppFeedbackResponse.class)) {
			throw new RuntimeException(Helpers.concatClasses(ClientAddAppFeedbackResponse.class, " does not extends ", base));
		}
		out.writeInt(1, 1212);
		if(((base != null && base.equals(ClientAddAppFeedbackResponse.class)) ? null : base) == null) {
		    // This throws after the id has been written. It also ensures the unboxing below only
		    // sees a non-null value, which avoids a NullPointerException.
		    if(success == null) throw new MissingFieldException("ClientAddAppFeedbackResponse", "success");
            out.writeBoolean(1, success);
		}
	}

	public Boolean success;

	public static final class ClientAddAppFeedbackResponseBuilder implements Message.MessageBuilder {
		@Override public final Message build()
			{ return new ClientAddAppFeedbackResponse(); }
	}

}
