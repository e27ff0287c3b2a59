package app.api2;

import encoding.ProtoWriter;
import java.io.IOException;
import logging.Logger;
import printconfig.FieldVisibility;
import app.settings.SettingsSource;
import printing.Printer;
import protocol.Descriptor;
import protocol.Message;
import protocol.MessageReader;
import protocol.MessageSupport;
import protocol.MissingFieldException;
import app.concurrent.Helpers;

public final class WalletTransactionsRequestOld implements Message {
	public static final class Builder implements Message.MessageBuilder {
		@Override
		public Message build() {
			return new WalletTransactionsRequestOld();
		}
	}

	public static final int ID = 264;
	/**
	 * Boxed so that unset (null) differs from 0. An explicit 0 is still written, unlike the
	 * primitive counters that skip zero.
	 */
	public Long generation;

	@Override
	public boolean mergeField(MessageReader reader, Descriptor descriptor, int id) throws IOException {
		switch (id) {
			case 2: {
				generation = reader.readInt64();
				return true;
			}
			default:
				return false;
		}
	}

	@Override
	public void writeTo(final ProtoWriter writer, final boolean writeStatics, final Class<?> selfClass) throws IOException {
		if (selfClass != null && ! selfClass.equals(WalletTransactionsRequestOld.class)) {
			throw new RuntimeException(Helpers.concatClasses(WalletTransactionsRequestOld.class, " does not extends ", selfClass));
		}
		writer.writeInt(1, ID);
		final Class<?> superClass = selfClass != null && selfClass.equals(WalletTransactionsRequestOld.class) ? null : selfClass;
		if (superClass == null) {
			final Long aGeneration = generation;
			// This is the only field and it is required. A null throws after the type id has
			// already been written.
			if (aGeneration == null) {
				throw new MissingFieldException("WalletTransactionsRequestOld", "generation");
			}
			writer.writeInt64(2, aGeneration);
		}
	}

	@Override
	public boolean isInitialized() {
		// Mirrors the null check in writeTo.
		return generation != null;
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
		return Logger.format(new MessageDumper(22, this));
	}

	@Override
	public void mergeFrom(MessageReader reader, Descriptor descriptor) throws IOException {
		MessageSupport.mergeFrom(this, reader, descriptor);
	}

	@Override
	public void printFields(Printer printer, SettingsSource settingsSource) {
		printer.append("WalletTransactionsRequestOld{");
		final String suffix;
		if (settingsSource.isEnabled()) {
			suffix = "..}";
		} else {
			final Long aGeneration = generation;
			// Field 2's visibility decides the output. Hidden prints nothing, collapsed prints
			// "generation*={..}", and otherwise the value is printed. The asterisk marks the field
			// as required.
			final FieldVisibility visibility = settingsSource.visibilityOf(2);
			if (!visibility.isHidden()) {
				printer.builder.append("generation*");
				printer.append("=");
				if (visibility.isCollapsed()) {
					printer.append("{..}");
				} else {
					printer.appendValue(aGeneration);
				}
			}
			suffix = "}";
		}
		printer.append(suffix);
	}
}
