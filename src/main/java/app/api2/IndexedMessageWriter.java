/*
 * Adapts a message to a Consumer, so that a logger can render it on demand into a
 * DebugStringBuilder.
 */
package app.api2;

import java.util.function.Consumer;
import app.settings.SettingsSource;
import app.text.DebugStringBuilder;
import logging.LogEverythingWithNulls;
import app.protocol.Message;

public final class IndexedMessageWriter implements Consumer<DebugStringBuilder> {
	// Identifies the message type the writer was created for.
	public final int kind;
	public final Message target;

	public IndexedMessageWriter(Message target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public void accept(DebugStringBuilder printer) {
		// Always prints with the shared primary settings, whatever settings the caller uses.
		final LogEverythingWithNulls settings = SettingsSource.primary;
		final Message m = target;
		m.appendFields(printer, settings);
	}
}
