package app.api2;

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
 * Type id 403. Payload field numbers start at 2 because writeTo spends field 1 on the type id;
 * field 6 is neither read nor written. Only order is required.
 */
public final class UpdateOrderDriverMessage implements Message {
	public static final class Builder implements Message.MessageBuilder {
		@Override
		public Message build() {
			return new UpdateOrderDriverMessage();
		}
	}

	public static final int ID = 403;
	public Order order;
	public PassengerSession passengerSession;
	public ByDriverInfo byDriver;
	public Taximeter taximeter;
	public long generation;
	public Coupon appliedCoupon;

	@Override
	public boolean mergeField(MessageReader reader, Descriptor descriptor, int id) throws IOException {
		switch (id) {
			case 2: {
				order = (Order) reader.readMessage(descriptor);
				return true;
			}
			case 3: {
				passengerSession = (PassengerSession) reader.readMessage(descriptor);
				return true;
			}
			case 4: {
				byDriver = (ByDriverInfo) reader.readMessage(descriptor);
				return true;
			}
			case 5: {
				taximeter = (Taximeter) reader.readMessage(descriptor);
				return true;
			}
			case 7: {
				generation = reader.readInt64();
				return true;
			}
			case 8: {
				appliedCoupon = (Coupon) reader.readMessage(descriptor);
				return true;
			}
			default:
				return false;
		}
	}

	@Override
	public void writeTo(final ProtoWriter writer, final boolean writeStatics, final Class<?> selfClass) throws IOException {
		// Only null or this exact class is accepted. Any other class, even a supertype, throws
		// before anything is written.
		if (selfClass != null && ! selfClass.equals(UpdateOrderDriverMessage.class)) {
			throw new RuntimeException(Helpers.concatClasses(UpdateOrderDriverMessage.class, " does not extends ", selfClass));
		}
		// The type id goes out before the required-field check, so a missing order leaves this id
		// already in the writer.
		writer.writeInt(1, ID);
		final Class<?> superClass = selfClass != null && selfClass.equals(UpdateOrderDriverMessage.class) ? null : selfClass;
		if (superClass == null) {
			final Order aOrder = order;
			// Keep this in step with isInitialized: order is the one field whose absence fails the
			// write.
			if (aOrder == null) {
				throw new MissingFieldException("UpdateOrderDriverMessage", "order");
			}
			writer.writeMessage(2, writeStatics, writeStatics ? Order.class : null, aOrder);
			final PassengerSession aPassengerSession = passengerSession;
			if (aPassengerSession != null) {
				writer.writeMessage(3, writeStatics, writeStatics ? PassengerSession.class : null, aPassengerSession);
			}
			final ByDriverInfo aByDriver = byDriver;
			if (aByDriver != null) {
				writer.writeMessage(4, writeStatics, writeStatics ? ByDriverInfo.class : null, aByDriver);
			}
			final Taximeter aTaximeter = taximeter;
			if (aTaximeter != null) {
				writer.writeMessage(5, writeStatics, writeStatics ? Taximeter.class : null, aTaximeter);
			}
			final long aGeneration = generation;
			// Zero is skipped. The reader cannot tell that apart from an absent generation, since
			// the field defaults to 0.
			if (aGeneration != 0L) {
				writer.writeInt64(7, aGeneration);
			}
			final Coupon aAppliedCoupon = appliedCoupon;
			if (aAppliedCoupon != null) {
				writer.writeMessage(8, writeStatics, writeStatics ? Coupon.class : null, aAppliedCoupon);
			}
		}
	}

	@Override
	public boolean isInitialized() {
		// Mirrors the throwing check in writeTo.
		return order != null;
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
		return Logger.format(new MessageFormatter(3, this));
	}

	@Override
	public void mergeFrom(MessageReader reader, Descriptor descriptor) throws IOException {
		MessageSupport.mergeFrom(this, reader, descriptor);
	}

	@Override
	public void printFields(Printer printer, SettingsSource settingsSource) {
		printer.append("UpdateOrderDriverMessage{");
		final String suffix;
		// When the settings report enabled, every field is elided and the output is
		// "UpdateOrderDriverMessage{..}".
		if (settingsSource.isEnabled()) {
			suffix = "..}";
		} else {
			final ToStringHelper helper = new ToStringHelper(printer, settingsSource);
			// The trailing asterisk marks the required field.
			helper.addField(2, "order*", order);
			helper.addField(3, "passengerSession", passengerSession);
			helper.addField(4, "byDriver", byDriver);
			helper.addField(5, "taximeter", taximeter);
			helper.addValue(generation, 7, "generation");
			helper.addField(8, "appliedCoupon", appliedCoupon);
			suffix = "}";
		}
		printer.append(suffix);
	}
}
