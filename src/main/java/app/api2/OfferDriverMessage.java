/*
 * Describes an offer: three Bounds identifiers, a DriverAcceptance state and an optional expiry
 * timestamp, sharing field ids 1 to 5 between readField and write. Four fields are required. write
 * throws MissingFieldException for the first of them that is null, in declaration order, and
 * hasRequiredFields reports on the same four.
 */
package app.api2;

import app.api.MessageStringer;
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

public final class OfferDriverMessage implements Message {
	public static final class Builder implements Message.MessageBuilder {
		@Override
		public Message build() {
			return new OfferDriverMessage();
		}
	}

	public static final int ID = 289;
	public Bounds offerId;
	public Bounds orderId;
	public Bounds driverId;
	public DriverAcceptance driverAcceptance;
	public long expiresAt;

	@Override
	public boolean readField(MessageReader reader, ReadContext descriptor, int id) throws IOException {
		switch (id) {
			case 1: {
				offerId = (Bounds) reader.readMessage(descriptor);
				return true;
			}
			case 2: {
				orderId = (Bounds) reader.readMessage(descriptor);
				return true;
			}
			case 3: {
				driverId = (Bounds) reader.readMessage(descriptor);
				return true;
			}
			case 4: {
				// The acceptance arrives as a plain int and is mapped through
				// DriverAcceptance.fromValue. write sends back the enum's value, so these two
				// conversions must stay inverse.
				driverAcceptance = DriverAcceptance.fromValue(reader.readInt());
				return true;
			}
			case 5: {
				expiresAt = reader.readLong();
				return true;
			}
			default:
				// Ids outside 1 to 5 are not consumed and return false.
				return false;
		}
	}

	@Override
	public void write(final MessageWriter writer, final boolean writeStatics, final Class<?> selfClass) throws IOException {
		// Writing under another class is refused with a RuntimeException naming both classes.
		if (selfClass != null && ! selfClass.equals(OfferDriverMessage.class)) {
			throw new RuntimeException(Helpers.concatClasses(OfferDriverMessage.class, " does not extends ", selfClass));
		}
		writer.writeInt(1, ID);
		final Class<?> superClass = selfClass != null && selfClass.equals(OfferDriverMessage.class) ? null : selfClass;
		if (superClass == null) {
			final Bounds aOfferId = offerId;
			// Required fields are checked one at a time. If orderId is null, the type id and
			// offerId have already reached the writer when the exception is thrown.
			if (aOfferId == null) {
				throw new MissingFieldException("OfferDriverMessage", "offerId");
			}
			// With writeStatics set, the nested message is written with its declared class Bounds;
			// otherwise null is passed as the class.
			writer.writeMessage(1, writeStatics, writeStatics ? Bounds.class : null, aOfferId);
			final Bounds aOrderId = orderId;
			if (aOrderId == null) {
				throw new MissingFieldException("OfferDriverMessage", "orderId");
			}
			writer.writeMessage(2, writeStatics, writeStatics ? Bounds.class : null, aOrderId);
			final Bounds aDriverId = driverId;
			if (aDriverId == null) {
				throw new MissingFieldException("OfferDriverMessage", "driverId");
			}
			writer.writeMessage(3, writeStatics, writeStatics ? Bounds.class : null, aDriverId);
			final DriverAcceptance aDriverAcceptance = driverAcceptance;
			if (aDriverAcceptance == null) {
				throw new MissingFieldException("OfferDriverMessage", "driverAcceptance");
			}
			writer.writeEnum(4, aDriverAcceptance.value);
			final long aExpiresAt = expiresAt;
			// An expiresAt of 0L is skipped, and a reader that never sees field 5 keeps the
			// default 0, so both cases read back the same.
			if (aExpiresAt != 0L) {
				writer.writeLong(5, aExpiresAt);
			}
		}
	}

	@Override
	public boolean hasRequiredFields() {
		// Mirrors the null checks in write: true exactly when write will not throw
		// MissingFieldException.
		return offerId != null && orderId != null && driverId != null && driverAcceptance != null;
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
		return Logger.format(new MessageStringer(this, 18));
	}

	@Override
	public void read(MessageReader reader, ReadContext descriptor) throws IOException {
		MessageSupport.read(this, reader, descriptor);
	}

	@Override
	public void appendFields(DebugStringBuilder printer, SettingsSource settingsSource) {
		printer.append("OfferDriverMessage{");
		final String suffix;
		// Enabled settings hide every field, printing just "OfferDriverMessage{..}".
		if (settingsSource.isEnabled()) {
			suffix = "..}";
		} else {
			final ToStringHelper helper = new ToStringHelper(printer, settingsSource);
			helper.field(1, "offerId*", offerId);
			helper.field(2, "orderId*", orderId);
			helper.field(3, "driverId*", driverId);
			helper.field(driverAcceptance, 4, "driverAcceptance*");
			helper.field(expiresAt, 5, "expiresAt");
			suffix = "}";
		}
		printer.append(suffix);
	}
}
