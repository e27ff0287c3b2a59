package com.google.android.gms.internal.measurement;

import java.util.Arrays;
import java.util.function.Consumer;

import app.api.Point;
import app.map.motion.Polyline;

/**
 * The program's own route linker (the route overlays know it under this shortened name): it keeps
 * the two connector lines of a route on the map, o from the first stop to the route's start and p
 * from the route's end to the last stop. A new line goes to the overlay through the adder.
 */
public final class c_2 {
    public final Consumer<Object> adder;
    public Polyline o;
    public Polyline p;

    public c_2(Consumer adder) {
        this.adder = adder;
    }

    /**
     * The line between the two points: the given line with its points replaced, a new line when
     * there was none, or none (the old line taken off the map) when either point is missing.
     */
    public Polyline b(Polyline line, Point from, Point to) {
        if (from == null || to == null) {
            if (line != null) {
                line.removeFromMap();
            }
            return null;
        }
        if (line == null) {
            line = new Polyline("ROUTE_LINK");
            adder.accept(line);
        }
        line.setPoints(Arrays.asList(from, to));
        return line;
    }
}
