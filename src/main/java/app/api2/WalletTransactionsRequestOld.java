/*
 * Wraps a single required generation value on field 2 as a boxed Long, so that an unset value
 * (null) can be told apart from zero. write throws MissingFieldException when it is null and
 * hasRequiredFields reports false, while readField fills it from a long on field 2. Its debug
 * printing is written out by hand rather than going through ToStringHelper.
 */
package app.api2;

import app.api.MessageStringer;
import app.io.MessageWriter;
import java.io.IOException;
import logging.Logger;
import app.settings.SettingsContract;
import app.settings.SettingsSource;
import app.text.DebugStringBuilder;
import app.protocol.ReadContext;
import app.protocol.Message;
import app.protocol.MessageReader;
import app.protocol.MessageSupport;
import app.protocol.MissingFieldException;
import app.concurrent.Helpers;

public final class WalletTransactionsRequestOld implements Message {
	public static final class Builder implements Message.MessageBuilder {
		@Override
		public Message build() {
			return new WalletTransactionsRequestOld();
		}
	}

	public static final int ID = 264;
	public Long generation;

	@Override
	public boolean readField(MessageReader reader, ReadContext descriptor, int id) throws IOException {
		switch (id) {
			case 2: {
				generation = reader.readLong();
				return true;
			}
			default:
				return false;
		}
	}

	@Override
	public void write(final MessageWriter writer, final boolean writeStatics, final Class<?> selfClass) throws IOException {
		if (selfClass != null && ! selfClass.equals(WalletTransactionsRequestOld.class)) {
			throw new RuntimeException(Helpers.concatClasses(WalletTransactionsRequestOld.class, " does not extends ", selfClass));
		}
		writer.writeInt(1, ID);
		final Class<?> superClass = selfClass != null && selfClass.equals(WalletTransactionsRequestOld.class) ? null : selfClass;
		if (superClass == null) {
			final Long aGeneration = generation;
			if (aGeneration == null) {
				throw new MissingFieldException("WalletTransactionsRequestOld", "generation");
			}
			// The Long is unboxed, and 0 is written like any other value, because only null counts
			// as absent here.
			writer.writeLong(2, aGeneration);
		}
	}

	@Override
	public boolean hasRequiredFields() {
		return generation != null;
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
		return Logger.format(new MessageStringer(this, 22));
	}

	@Override
	public void read(MessageReader reader, ReadContext descriptor) throws IOException {
		MessageSupport.read(this, reader, descriptor);
	}

	@Override
	public void appendFields(DebugStringBuilder printer, SettingsSource settingsSource) {
		printer.append("WalletTransactionsRequestOld{");
		final String suffix;
		if (settingsSource.isEnabled()) {
			suffix = "..}";
		} else {
			final Long aGeneration = generation;
			// Visibility of field 2 comes from the settings source. If its primary flag is set,
			// nothing is printed for generation; otherwise "generation*=" is followed by "{..}"
			// when the tertiary flag is set, or else by the value itself.
			final SettingsContract visibility = settingsSource.getItem(2);
			if (!visibility.isPrimaryEnabled()) {
				printer.builder.append("generation*");
				printer.append("=");
				if (visibility.isTertiaryEnabled()) {
					printer.append("{..}");
				} else {
					// aGeneration can still be null at this point, since no required-field check
					// precedes printing.
					printer.appendValue(aGeneration);
				}
			}
			suffix = "}";
		}
		printer.append(suffix);
	}
}
