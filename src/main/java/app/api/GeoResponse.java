/*
 * Response message with id 685 that reports whether a geo request succeeded, with an optional
 * reason string. Unlike the other messages, the class and most of its methods are not final. write
 * is split in two: it checks base and emits the id, then hands the fields to writeBody, which a
 * subclass can override or call. The fields use tags 10 and 11.
 */
package app.api;

import app.settings.SettingsSource;
import logging.Logger;
import app.protocol.Message;
import app.protocol.ReadContext;
import app.protocol.MessageReader;
import app.protocol.MessageSupport;
import app.api.MessageStringer;
import app.text.DebugStringBuilder;
import app.io.MessageWriter;

import java.io.IOException;

@SuppressWarnings("unused")
public class GeoResponse implements Message {

	@Override public int getId() {
		return 685;
	}

	@Override
	public boolean hasRequiredFields() {
		return true;
	}

	@Override public final DebugStringBuilder appendTo(final DebugStringBuilder appendable) {
		MessageSupport.print(this, appendable);
		return appendable;
	}

	@Override
	public String toString() {
		final int arg = MessageSupport.state;
		return Logger.describe(new MessageStringer(this, 27));
	}

	@Override public final void read(final MessageReader in, final ReadContext kit) throws IOException {
		MessageSupport.read(this, in, kit);
	}

	@Override
	public void appendFields(DebugStringBuilder appendable, final SettingsSource settings) {
		appendable.append("GeoResponse{");

		if (settings.isEnabled()) {
			appendable.append("..}");
		} else {
			ToStringHelper visitor = new ToStringHelper(appendable, settings);
			visitor.field(succeeded, 10, "succeeded");
			visitor.field(11, "reason", reason);
			appendable.append("}");
		}
	}

	@Override public boolean readField(final MessageReader in, final ReadContext kit, final int tag)
			throws IOException {
		switch(tag) {
			case 10: succeeded = in.readBoolean(); break;
			case 11: reason = in.readString(); break;
			default: return false;
		}
		return true;
	}

	@ Override public void write(final MessageWriter out, final boolean shallow, final Class<?> base)
			throws IOException {
		if(base != null && !base.equals(GeoResponse.class)) {
			// getClass() names the runtime class, so for a subclass instance the message shows the
			// subclass rather than GeoResponse.
			throw new RuntimeException(getClass() + " does not extends " + base);
		}
		out.writeInt(1, 685);
		    writeBody(out, shallow, base);
	}

	public void writeBody(
			final MessageWriter out, final boolean shallow, final Class<?> base)
			throws IOException {
	// Fields are written only when base is null or GeoResponse.class; a direct call such as
	// writeBody(out, false, String.class) writes nothing.
	if(((base != null && base.equals(GeoResponse.class)) ? null : base) == null) {
		    // A false succeeded is not sent, and it reads back as the default false.
		    if(succeeded)
                out.writeBoolean(10, succeeded);
		    if(reason != null)
                out.writeString(11, reason);
		}
	}

	public boolean succeeded;
	public String reason;

	public static final class GeoResponseBuilder implements Message.MessageBuilder {
		@Override public final Message build()
			{ return new GeoResponse(); }
	}

}
