/*
 * Reads and writes a polygon as type id 29: its Area part followed by its corner points at tag 2.
 * write either leaves the whole job to Area when another class is expected, or writes the id and
 * then calls writeFields, which writes the Area part before the points.
 */
package app.api;

import app.io.MessageWriter;
import app.protocol.Message;
import app.protocol.MessageReader;
import app.protocol.ReadContext;
import app.settings.SettingsSource;
import app.text.DebugStringBuilder;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Polygon is an Area with its corners, type id 29: the points at tag 2, in order. RouteChecks
 * tests a position against it.
 */
public final class Polygon extends Area {
    public ArrayList<Point> points;

    public static final class Builder implements Message.MessageBuilder {
        @Override
        public final Message build() {
            return new Polygon();
        }
    }

    @Override
    public final int getId() {
        return 29;
    }

    @Override
    public final boolean readField(MessageReader input, ReadContext registry, int tag) throws IOException {
        if (tag != 2) {
            return false;
        }
        // The list is created on the first point, so a polygon with no tag-2 field keeps points
        // null; each further point appends, which keeps the corner order.
        if (points == null) {
            points = new ArrayList<>();
        }
        points.add((Point) input.readMessage(registry));
        return true;
    }

    @Override
    public final void write(MessageWriter output, boolean withClass, Class<?> owner) throws IOException {
        // For an owner other than Polygon the whole write is Area's, so neither id 29 nor the
        // points are written.
        if (owner != null && !owner.equals(Polygon.class)) {
            super.write(output, withClass, owner);
            return;
        }
        output.writeInt(1, 29);
        writeFields(output, withClass, owner);
    }

    @Override
    public final void writeFields(MessageWriter output, boolean withClass, Class<?> owner) throws IOException {
        // A Polygon owner is cleared to null so the check below lets the points through: an owner
        // of Polygon.class becomes null and, with points set, each point is written, while an
        // owner of any other class skips them.
        if (owner != null && owner.equals(Polygon.class)) {
            owner = null;
        }
        super.writeFields(output, withClass, owner);
        if (owner != null || points == null) {
            return;
        }
        for (Point point : points) {
            output.writeMessage(2, withClass, withClass ? Point.class : null, point);
        }
    }

    @Override
    public final void appendFields(DebugStringBuilder printer, SettingsSource settings) {
        printer.append("Polygon{");
        if (settings.isEnabled()) {
            printer.append("..}");
            return;
        }
        new ToStringHelper(printer, settings).field(2, "points", points);
        printer.append("}");
    }

    @Override
    public final String toString() {
        return appendTo(new DebugStringBuilder()).toString();
    }
}
