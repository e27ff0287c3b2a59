package app.api2;

import app.api.Address2;
import app.api.Bounds;
import app.api.ToStringHelper;
import encoding.ProtoWriter;
import java.io.IOException;
import logging.Logger;
import app.settings.SettingsSource;
import printing.Printer;
import protocol.Descriptor;
import protocol.Message;
import protocol.MessageReader;
import protocol.MessageSupport;
import protocol.MissingFieldException;
import app.concurrent.Helpers;

/**
 * Type id 217. Only address (field 5) is required; the other fields are omitted when null or 0.
 */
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
	public boolean mergeField(MessageReader reader, Descriptor descriptor, int id) throws IOException {
		switch (id) {
			case 2: {
				favoriteAddressId = (Bounds) reader.readMessage(descriptor);
				return true;
			}
			case 3: {
				weight = reader.readInt32();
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
				lastUsedDate = reader.readInt64();
				return true;
			}
			default:
				return false;
		}
	}

	@Override
	public void writeTo(final ProtoWriter writer, final boolean writeStatics, final Class<?> selfClass) throws IOException {
		if (selfClass != null && ! selfClass.equals(FavoriteAddress.class)) {
			throw new RuntimeException(Helpers.concatClasses(FavoriteAddress.class, " does not extends ", selfClass));
		}
		writer.writeInt(1, ID);
		final Class<?> superClass = selfClass != null && selfClass.equals(FavoriteAddress.class) ? null : selfClass;
		if (superClass == null) {
			final Bounds aFavoriteAddressId = favoriteAddressId;
			if (aFavoriteAddressId != null) {
				writer.writeMessage(2, writeStatics, writeStatics ? Bounds.class : null, aFavoriteAddressId);
			}
			final int aWeight = weight;
			// 0 is not written. A reader sees the default 0 anyway, so the value survives a round
			// trip.
			if (aWeight != 0) {
				writer.writeInt(3, aWeight);
			}
			final String aTitle = title;
			if (aTitle != null) {
				writer.writeString(4, aTitle);
			}
			final Address2 aAddress = address;
			// This check runs after fields 2 to 4 have been written, so a missing address leaves a
			// partial message in the writer.
			if (aAddress == null) {
				throw new MissingFieldException("FavoriteAddress", "address");
			}
			writer.writeMessage(5, writeStatics, writeStatics ? Address2.class : null, aAddress);
			final String aNotes = notes;
			if (aNotes != null) {
				writer.writeString(6, aNotes);
			}
			final long aLastUsedDate = lastUsedDate;
			// Same rule as weight: 0 is omitted and reads back as 0.
			if (aLastUsedDate != 0L) {
				writer.writeInt64(7, aLastUsedDate);
			}
		}
	}

	@Override
	public boolean isInitialized() {
		// Must match the throwing check in writeTo.
		return address != null;
	}

	@Override
	public int getId() {
		return ID;
	}

	@Override
	public Printer describe(Printer printer) {
		MessageSupport.describe(this, printer);
		return printer;
	}

	@Override
	public String toString() {
		return Logger.format(new MessageFieldsPrinter(this, 13));
	}

	@Override
	public void mergeFrom(MessageReader reader, Descriptor descriptor) throws IOException {
		MessageSupport.mergeFrom(this, reader, descriptor);
	}

	@Override
	public void printFields(Printer printer, SettingsSource settingsSource) {
		printer.append("FavoriteAddress{");
		final String suffix;
		if (settingsSource.isEnabled()) {
			suffix = "..}";
		} else {
			final ToStringHelper helper = new ToStringHelper(printer, settingsSource);
			helper.addField(2, "favoriteAddressId", favoriteAddressId);
			helper.addValue(weight, 3, "weight");
			helper.addText(4, "title", title);
			// The asterisk marks the required field. addText handles the two String fields and
			// addValue the numbers.
			helper.addField(5, "address*", address);
			helper.addText(6, "notes", notes);
			helper.addValue(lastUsedDate, 7, "lastUsedDate");
			suffix = "}";
		}
		printer.append(suffix);
	}
}
