/*
 * Request message with id 686 that names a required GeoService, with an optional locale and a kill
 * flag. readField decodes the service from its int code, the locale as a string and kill as a
 * boolean. write emits the id and throws MissingFieldException when geoService is null. It then
 * writes locale only when non-null and kill only when true.
 */
package app.api;

import app.concurrent.Helpers;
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
public final class GeoApiRequest implements Message {

	@Override public final int getId() {
		return 686;
	}

	@Override
	public final boolean hasRequiredFields() {
		return geoService != null;
	}

	@Override public final DebugStringBuilder appendTo(final DebugStringBuilder appendable) {
		MessageSupport.print(this, appendable);
		return appendable;
	}

	@Override
	public final String toString() {
		final int arg = MessageSupport.state;
		return Logger.describe(new MessageStringer(this, 18));
	}

	@Override public final void read(final MessageReader in, final ReadContext kit) throws IOException {
		MessageSupport.read(this, in, kit);
	}

	@Override
	public final void appendFields(final DebugStringBuilder appendable, final SettingsSource settings) {
		appendable.append("GeoApiRequest{");

		if (settings.isEnabled()) {
			appendable.append("..}");
		} else {
			final ToStringHelper visitor = new ToStringHelper(appendable, settings);
			// geoService carries the asterisk because it is the one field that hasRequiredFields
			// checks.
			visitor.field(geoService, 2, "geoService*");
			visitor.field(3, "locale", locale);
			visitor.field(kill, 4, "kill");
			appendable.append("}");
		}
	}

	@Override public final boolean readField(final MessageReader in, final ReadContext kit, final int tag)
			throws IOException {
		switch(tag) {
			// Field tags start at 2 here, and write sends the message id under tag 1.
			case 2: geoService = GeoService.fromCode(in.readInt()); break;
			case 3: locale = in.readString(); break;
			case 4: kill = in.readBoolean(); break;
			default: return false;
		}
		return true;
	}

	@Override public final void write(final MessageWriter out, final boolean shallow, final Class<?> base)
			throws IOException {
		// Only null or GeoApiRequest.class passes this check; any other base throws before the id
		// is written.
		if(base != null && !base.equals(GeoApiRequest.class)) {
			throw new RuntimeException(Helpers.concatClasses(GeoApiRequest.class, " does not extends ", base));
		}
		out.writeInt(1, 686);
		// With base null or GeoApiRequest.class, the only values that pass the check above, this
		// expression is null, so the block always runs.
		if(((base != null && base.equals(GeoApiRequest.class)) ? null : base) == null) {
		    if(geoService == null) throw new MissingFieldException("GeoApiRequest", "geoService");
            out.writeInt(2, geoService.code);
		    if(locale != null)
                out.writeString(3, locale);
		    // A false kill is omitted; a reader keeps the default false, so only true needs
		    // sending.
		    if(kill)
                out.writeBoolean(4, kill);
		}
	}

	public GeoService geoService;
	public String locale;
	public boolean kill;

	public static final class GeoApiRequestBuilder implements Message.MessageBuilder {
		@Override public final Message build()
			{ return new GeoApiRequest(); }
	}

}
