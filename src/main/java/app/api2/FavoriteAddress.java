/*
 * Holds a saved address entry: an identifier, a weight, a title, notes, a last-used timestamp and
 * the one required field, address. readField maps wire ids 2 to 7 onto the fields, and write emits
 * the type id at field 1 and then each field under the same ids, so the two switch tables must
 * stay in step. hasRequiredFields, the write-time MissingFieldException and the "*" in the debug
 * label all mark address as mandatory.
 */
package app.api2;

import app.api.MessageStringer;
import app.api.Address2;
import app.api.Bounds;
import app.api.ToStringHelper;
import app.io.MessageWriter;
import java.io.IOException;
import logging.Logger;
import app.settings.SettingsSource;
import app.text.DebugStringBuilder;
import app.protocol.ReadContext;
import app.protocol.Message;
import app.protocol.MessageReader;
import app.protocol.MessageSupport;
import app.protocol.MissingFieldException;
import app.concurrent.Helpers;

public final class FavoriteAddress implements Message {
	public static final class Builder implements Message.MessageBuilder {
		@Override
		public Message build() {
			return new FavoriteAddress();
		}
	}

	public static final int ID = 217;
	public Bounds favoriteAddressId;
	public int weight;
	public String title;
	public Address2 address;
	public String notes;
	public long lastUsedDate;

	@Override
	public boolean readField(MessageReader reader, ReadContext descriptor, int id) throws IOException {
		switch (id) {
			case 2: {
				// Nested messages are read through the same ReadContext and cast; the cast throws
				// ClassCastException if the stream holds a different message type at this id.
				favoriteAddressId = (Bounds) reader.readMessage(descriptor);
				return true;
			}
			case 3: {
				weight = reader.readInt();
				return true;
			}
			case 4: {
				title = reader.readString();
				return true;
			}
			case 5: {
				address = (Address2) reader.readMessage(descriptor);
				return true;
			}
			case 6: {
				notes = reader.readString();
				return true;
			}
			case 7: {
				lastUsedDate = reader.readLong();
				return true;
			}
			default:
				// Unknown ids return false and leave every field untouched.
				return false;
		}
	}

	@Override
	public void write(final MessageWriter writer, final boolean writeStatics, final Class<?> selfClass) throws IOException {
		// Only this exact class, or null, may be requested; any other target class is rejected
		// before anything is written.
		if (selfClass != null && ! selfClass.equals(FavoriteAddress.class)) {
			throw new RuntimeException(Helpers.concatClasses(FavoriteAddress.class, " does not extends ", selfClass));
		}
		writer.writeInt(1, ID);
		// Because the guard above rejects every other class, superClass is always null here and
		// the field block always runs.
		final Class<?> superClass = selfClass != null && selfClass.equals(FavoriteAddress.class) ? null : selfClass;
		if (superClass == null) {
			final Bounds aFavoriteAddressId = favoriteAddressId;
			if (aFavoriteAddressId != null) {
				writer.writeMessage(2, writeStatics, writeStatics ? Bounds.class : null, aFavoriteAddressId);
			}
			final int aWeight = weight;
			// Zero and null values are omitted; on reading they stay at their defaults (0, 0L,
			// null), so a round trip restores the same values.
			if (aWeight != 0) {
				writer.writeInt(3, aWeight);
			}
			final String aTitle = title;
			if (aTitle != null) {
				writer.writeString(4, aTitle);
			}
			final Address2 aAddress = address;
			// address is checked at its own position, so any of fields 2 to 4 already written
			// precede the exception.
			if (aAddress == null) {
				throw new MissingFieldException("FavoriteAddress", "address");
			}
			writer.writeMessage(5, writeStatics, writeStatics ? Address2.class : null, aAddress);
			final String aNotes = notes;
			if (aNotes != null) {
				writer.writeString(6, aNotes);
			}
			final long aLastUsedDate = lastUsedDate;
			if (aLastUsedDate != 0L) {
				writer.writeLong(7, aLastUsedDate);
			}
		}
	}

	@Override
	public boolean hasRequiredFields() {
		return address != null;
	}

	@Override
	public int getId() {
		return ID;
	}

	@Override
	public DebugStringBuilder appendTo(DebugStringBuilder printer) {
		MessageSupport.print(this, printer);
		return printer;
	}

	@Override
	public String toString() {
		return Logger.format(new MessageStringer(this, 13));
	}

	@Override
	public void read(MessageReader reader, ReadContext descriptor) throws IOException {
		MessageSupport.read(this, reader, descriptor);
	}

	@Override
	public void appendFields(DebugStringBuilder printer, SettingsSource settingsSource) {
		printer.append("FavoriteAddress{");
		final String suffix;
		// When the settings source is enabled, only the type name followed by "..}" is printed and
		// no field values appear.
		if (settingsSource.isEnabled()) {
			suffix = "..}";
		} else {
			final ToStringHelper helper = new ToStringHelper(printer, settingsSource);
			helper.field(2, "favoriteAddressId", favoriteAddressId);
			helper.field(weight, 3, "weight");
			helper.field(4, "title", title);
			helper.field(5, "address*", address);
			helper.field(6, "notes", notes);
			helper.field(lastUsedDate, 7, "lastUsedDate");
			suffix = "}";
		}
		printer.append(suffix);
	}
}
