/*
 * Carries an Order together with an optional passenger session, ByDriverInfo, Taximeter, a long
 * generation and an applied Coupon. Wire ids are 2 to 5, 7 and 8; id 6 is neither read nor
 * written, so readField returns false for it. write emits the type id at field 1, then each
 * present field in id order, and throws MissingFieldException only when order is null.
 */
package app.api2;

import app.api.MessageStringer;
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
	public boolean readField(MessageReader reader, ReadContext descriptor, int id) throws IOException {
		switch (id) {
			case 2: {
				// Each nested message is read with the shared ReadContext and cast to the field's
				// type.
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
				generation = reader.readLong();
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
	public void write(final MessageWriter writer, final boolean writeStatics, final Class<?> selfClass) throws IOException {
		if (selfClass != null && ! selfClass.equals(UpdateOrderDriverMessage.class)) {
			throw new RuntimeException(Helpers.concatClasses(UpdateOrderDriverMessage.class, " does not extends ", selfClass));
		}
		writer.writeInt(1, ID);
		// superClass ends up null for every call that passes the guard, so the field block below
		// always executes.
		final Class<?> superClass = selfClass != null && selfClass.equals(UpdateOrderDriverMessage.class) ? null : selfClass;
		if (superClass == null) {
			final Order aOrder = order;
			// order is the first field written, so a missing order aborts after only the type id
			// has been written.
			if (aOrder == null) {
				throw new MissingFieldException("UpdateOrderDriverMessage", "order");
			}
			writer.writeMessage(2, writeStatics, writeStatics ? Order.class : null, aOrder);
			final PassengerSession aPassengerSession = passengerSession;
			// Optional nested messages are skipped when null; writeStatics also decides whether
			// the field's declared class is passed to writeMessage.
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
			// A generation of 0 is omitted and reads back as the default 0. For example,
			// generation 0 produces no field 7, while generation 5 writes field 7 with value 5.
			if (aGeneration != 0L) {
				writer.writeLong(7, aGeneration);
			}
			final Coupon aAppliedCoupon = appliedCoupon;
			if (aAppliedCoupon != null) {
				writer.writeMessage(8, writeStatics, writeStatics ? Coupon.class : null, aAppliedCoupon);
			}
		}
	}

	@Override
	public boolean hasRequiredFields() {
		// Only order is required, matching the single MissingFieldException in write and the "*"
		// on order in appendFields.
		return order != null;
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
		return Logger.format(new MessageStringer(this, 3));
	}

	@Override
	public void read(MessageReader reader, ReadContext descriptor) throws IOException {
		MessageSupport.read(this, reader, descriptor);
	}

	@Override
	public void appendFields(DebugStringBuilder printer, SettingsSource settingsSource) {
		printer.append("UpdateOrderDriverMessage{");
		final String suffix;
		// With enabled settings the fields are suppressed and the text ends in "..}".
		if (settingsSource.isEnabled()) {
			suffix = "..}";
		} else {
			final ToStringHelper helper = new ToStringHelper(printer, settingsSource);
			helper.field(2, "order*", order);
			helper.field(3, "passengerSession", passengerSession);
			helper.field(4, "byDriver", byDriver);
			helper.field(5, "taximeter", taximeter);
			helper.field(generation, 7, "generation");
			helper.field(8, "appliedCoupon", appliedCoupon);
			suffix = "}";
		}
		printer.append(suffix);
	}
}
