/*
 * Pairs a required Point on field 2 with a required Span on field 3, written after message id 22.
 * copy duplicates both parts. Each part is a nested message: readField reads it through the
 * reader, and write hands it to writeMessage with its class when msgMode is set.
 */
package app.api;

import app.concurrent.Helpers;
import app.api.MessageStringer;
import app.protocol.ReadContext;
import app.protocol.Message;
import app.protocol.MessageReader;
import app.protocol.MessageSupport;
import app.protocol.MissingFieldException;
import app.io.MessageWriter;
import app.text.TextFormat;
import app.settings.SettingsSource;
import app.text.DebugStringBuilder;
import java.io.IOException;

public final class Square implements Message {
	
	public static final class SquareBuilder implements Message.MessageBuilder {
		public SquareBuilder() {
		}
		@Override
		public final Message build() {
			return new Square();
		}
	}
	
	/**
	 * A null part stays null in the copy. The Point comes from point.copy(), while the Span is
	 * rebuilt from its two values. The copy therefore has its own Span object, and reassigning its
	 * latitude or longitude leaves the source unchanged.
	 */
	public final Square copy() {
		final Square copy = new Square();
		if (point != null) copy.point = point.copy();
		if (span != null) {
			Span spanCopy = new Span();
			spanCopy.latitude = span.latitude;
			spanCopy.longitude = span.longitude;
			copy.span = spanCopy;
		}
		return copy;
	}
	
	public Square() {
	}
	
	/**
	 * Stores both references as given, without copying, so the Square shares them with the caller.
	 */
	public Square(Point point, Span span) {
		this.point = point;
		this.span = span;
	}
	
	@Override
	public final void appendFields(DebugStringBuilder text, SettingsSource settings) {
		final String EXPAND = "..}";
		text.append("Square{");

		// An enabled settings source collapses the output to the class name and "..}".
		boolean expand = settings.isEnabled();
		if (expand) {
			text.append(EXPAND);
			return;
		}

		final ToStringHelper tip = new ToStringHelper(text, settings);
		tip.field(2, "point*", point);
		tip.field(3, "span*", span);
		text.append("}");
	}

	@Override
	public final boolean readField(MessageReader in, ReadContext extRegistry, int fieldId) throws IOException {
		switch (fieldId) {
			case 3:
				// A repeated field 3 or 2 replaces the earlier value, so only the last one read is
				// kept.
				this.span = (Span) in.readMessage(extRegistry);
				return true;
			case 2:
				this.point = (Point) in.readMessage(extRegistry);
				return true;
			default:
				return false;
		}
	}

	@Override
	public final void write(MessageWriter out, boolean msgMode, Class<?> thisClass) throws IOException {
		// A non-null thisClass other than this exact class raises a RuntimeException before
		// anything is written.
		if (thisClass != null && !thisClass.equals(Square.class)) {
			throw new RuntimeException(Helpers.concatClasses(Square.class, " does not extends ", thisClass));
		}
		out.writeInt(1, getId());

		if (thisClass != null && !thisClass.equals(Square.class))
			return;

		// Point is checked and written first, so a missing span throws after the id and the point
		// are already out.
		if (point == null) throw new MissingFieldException("Square", "point");
		out.writeMessage(2, msgMode, msgMode ? Point.class : null, point);
		if (span == null) throw new MissingFieldException("Square", "span");
		out.writeMessage(3, msgMode, msgMode ? Span.class : null, span);
	}

	@Override
	public final int getId() {
		return 22;
	}

	/** required */
	public Point point;
	/** required */
	public Span span;


	@Override
	public final boolean hasRequiredFields() {
		return true
		&& point != null
		&& span != null;
	}

	@Override
	public final DebugStringBuilder appendTo(DebugStringBuilder text) {
		MessageSupport.print(this, text);
		return text;
	}

	@Override
	public final String toString() {
		MessageStringer consumer = new MessageStringer(this, 26);
		int supportState = MessageSupport.state;
		return TextFormat.format(consumer);
	}

	@Override
	public final void read(MessageReader in, ReadContext registry) throws IOException {
		MessageSupport.read(this, in, registry);
	}

}
