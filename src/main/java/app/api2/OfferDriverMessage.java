package app.api2;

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
 * Type id 289. offerId, orderId, driverId and driverAcceptance are required; expiresAt is
 * optional.
 */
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
	public boolean mergeField(MessageReader reader, Descriptor descriptor, int id) throws IOException {
		// Returns false for unknown ids. A repeated id overwrites the earlier value, and nested
		// messages replace rather than merge.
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
				// Arrives as an int32 and is mapped through DriverAcceptance.fromValue; writeTo
				// sends the constant's value field, the same number.
				driverAcceptance = DriverAcceptance.fromValue(reader.readInt32());
				return true;
			}
			case 5: {
				expiresAt = reader.readInt64();
				return true;
			}
			default:
				return false;
		}
	}

	@Override
	public void writeTo(final ProtoWriter writer, final boolean writeStatics, final Class<?> selfClass) throws IOException {
		if (selfClass != null && ! selfClass.equals(OfferDriverMessage.class)) {
			throw new RuntimeException(Helpers.concatClasses(OfferDriverMessage.class, " does not extends ", selfClass));
		}
		writer.writeInt(1, ID);
		final Class<?> superClass = selfClass != null && selfClass.equals(OfferDriverMessage.class) ? null : selfClass;
		if (superClass == null) {
			final Bounds aOfferId = offerId;
			// The required checks are interleaved with writes. A missing driverAcceptance
			// therefore throws after the type id and the three ids are already in the writer.
			if (aOfferId == null) {
				throw new MissingFieldException("OfferDriverMessage", "offerId");
			}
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
			// 0 is omitted and reads back as 0.
			if (aExpiresAt != 0L) {
				writer.writeInt64(5, aExpiresAt);
			}
		}
	}

	@Override
	public boolean isInitialized() {
		// Lists the same four fields that writeTo refuses to send when null; keep both lists in
		// step.
		return offerId != null && orderId != null && driverId != null && driverAcceptance != null;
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
		return Logger.format(new MessageFieldsPrinter(this, 18));
	}

	@Override
	public void mergeFrom(MessageReader reader, Descriptor descriptor) throws IOException {
		MessageSupport.mergeFrom(this, reader, descriptor);
	}

	@Override
	public void printFields(Printer printer, SettingsSource settingsSource) {
		printer.append("OfferDriverMessage{");
		final String suffix;
		if (settingsSource.isEnabled()) {
			suffix = "..}";
		} else {
			final ToStringHelper helper = new ToStringHelper(printer, settingsSource);
			// Asterisks mark the four required fields.
			helper.addField(1, "offerId*", offerId);
			helper.addField(2, "orderId*", orderId);
			helper.addField(3, "driverId*", driverId);
			helper.addValue(driverAcceptance, 4, "driverAcceptance*");
			helper.addValue(expiresAt, 5, "expiresAt");
			suffix = "}";
		}
		printer.append(suffix);
	}
}
