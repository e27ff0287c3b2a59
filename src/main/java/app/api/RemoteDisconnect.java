/*
 * Message with id 129 that announces a disconnect, carrying an optional reset flag and an optional
 * trace string. Neither field is required, so write emits the id, then reset only when true and
 * trace only when non-null. readField accepts tags 2 and 3. toString goes through MessageVisitor
 * rather than MessageStringer.
 */
package app.api;

import app.concurrent.Helpers;
import app.settings.SettingsSource;
import logging.Logger;
import app.protocol.Message;
import app.protocol.ReadContext;
import app.protocol.MessageReader;
import app.protocol.MessageSupport;
import app.text.DebugStringBuilder;
import app.io.MessageWriter;

import java.io.IOException;

@SuppressWarnings("unused")
public final class RemoteDisconnect implements Message {

	@Override public final int getId() {
		return 129;
	}

	@Override
	public final boolean hasRequiredFields() {
return true;	}

	@Override public final DebugStringBuilder appendTo(final DebugStringBuilder appendable) {
		MessageSupport.print(this, appendable);
		return appendable;
	}

	@Override
	public final String toString() {
		final int arg = MessageSupport.state;
		return Logger.describe(new MessageVisitor(this, 29));
	}

	@Override public final void read(final MessageReader in, final ReadContext kit) throws IOException {
		MessageSupport.read(this, in, kit);
	}

	@Override
	public final void appendFields(final DebugStringBuilder appendable, final SettingsSource settings) {
		appendable.append("RemoteDisconnect{");

		if (settings.isEnabled()) {
			appendable.append("..}");
		} else {
			final ToStringHelper visitor = new ToStringHelper(appendable, settings);
			visitor.field(reset, 2, "reset");
			visitor.field(3, "trace", trace);
			appendable.append("}");
		}
	}

	@Override public final boolean readField(final MessageReader in, final ReadContext kit, final int tag)
			throws IOException {
		switch(tag) {
			case 2: reset = in.readBoolean(); break;
			case 3: trace = in.readString(); break;
			default: return false;
		}
		return true;
	}

	@Override public final void write(final MessageWriter out, final boolean shallow, final Class<?> base)
			throws IOException {
		// Only null or RemoteDisconnect.class is accepted as base; any other class throws before
		// the id is written.
		if(base != null && !base.equals(RemoteDisconnect.class)) {
			throw new RuntimeException(Helpers.concatClasses(RemoteDisconnect.class, " does not extends ", base));
		}
		out.writeInt(1, 129);
		// After the check above, base is null or RemoteDisconnect.class, so this expression is
		// null and the block always runs.
		if(((base != null && base.equals(RemoteDisconnect.class)) ? null : base) == null) {
		    // A false reset is not sent, and it reads back as the default false.
		    if(reset)
                out.writeBoolean(2, reset);
		    if(trace != null)
                out.writeString(3, trace);
		}
	}

	public boolean reset;
	public String trace;

	public static final class RemoteDisconnectBuilder implements Message.MessageBuilder {
		@Override public final Message build()
			{ return new RemoteDisconnect(); }
	}

}
