/*
 * Adds one optional string, lineId on field 2, to the inherited profile properties. Reading,
 * writing, copying and debug printing each handle the parent's part first or delegate to it. They
 * then deal with lineId only when this class itself is the target.
 */
package app.api2;

import app.api.ProfileProperties;
import app.io.MessageWriter;
import java.io.IOException;
import logging.Logger;
import app.settings.SettingsSource;
import app.text.DebugStringBuilder;
import app.protocol.ReadContext;
import app.protocol.Message;
import app.protocol.MessageReader;
import app.concurrent.Helpers;

public final class DispatcherProperties extends ProfileProperties {
	public static final class Builder implements Message.MessageBuilder {
		@Override
		public Message build() {
			return new DispatcherProperties();
		}
	}

	public static final int ID = 526;
	public String lineId;

	public DispatcherProperties() {
	}

	public DispatcherProperties(ProfileProperties parent) {
		super(parent);
	}

	@Override
	public boolean readField(MessageReader reader, ReadContext descriptor, int id) throws IOException {
		switch (id) {
			case 2: {
				lineId = reader.readString();
				return true;
			}
			default:
				return super.readField(reader, descriptor, id);
		}
	}

	@Override
	public ProfileProperties copy() {
		// super.copy() supplies the inherited state, re-wrapped by the copy constructor so the
		// result is a DispatcherProperties; lineId is then shared by reference.
		final DispatcherProperties p = new DispatcherProperties(super.copy());
		p.lineId = lineId;
		return p;
	}

	@Override
	public void writeFields(final MessageWriter writer, final boolean writeStatics, final Class<?> selfClass) throws IOException {
		// A null or DispatcherProperties selfClass becomes null, meaning the full object; any
		// other class, e.g. ProfileProperties.class, is passed up unchanged and lineId is left
		// out.
		final Class<?> superClass = selfClass != null && selfClass.equals(DispatcherProperties.class) ? null : selfClass;
		super.writeFields(writer, writeStatics, superClass);
		if (superClass == null) {
			final String aLineId = lineId;
			if (aLineId != null) {
				writer.writeString(2, aLineId);
			}
		}
	}

	@Override
	public boolean hasRequiredFields() {
		return true;
	}

	@Override
	public int getId() {
		return ID;
	}

	@Override
	public String toString() {
		return Logger.format(new IndexedMessageWriter(this, 6));
	}

	@Override
	public void write(MessageWriter writer, boolean writeStatics, Class<?> selfClass) throws IOException {
		if (selfClass == null || selfClass.equals(DispatcherProperties.class)) {
			writer.writeInt(1, ID);
			writeFields(writer, writeStatics, selfClass);
		} else {
			super.write(writer, writeStatics, selfClass);
		}
	}

	@Override
	public void appendFields(final DebugStringBuilder printer, final SettingsSource settingsSource) {
		printer.append("DispatcherProperties{");
		final String suffix;
		// Enabled settings print only "DispatcherProperties{..}", skipping both the parent fields
		// and lineId.
		if (settingsSource.isEnabled()) {
			suffix = "..}";
		} else {
			super.appendFields(printer, settingsSource);
			Helpers.bindAndCreate(printer, ", ", printer, settingsSource).field(2, "lineId", lineId);
			suffix = "}";
		}
		printer.append(suffix);
	}
}
