package api;

import java.util.List;

/**
 * The server's answer with a route's waypoints; items is null when it sent none (CompositeFunctions
 * kind 28 then hands on an empty list).
 */
public final class WaypointsResponse {
    public final List items;

    public WaypointsResponse(List items) {
        this.items = items;
    }
}
