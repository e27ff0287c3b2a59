package domain;

import app.api.Waypoint;

import geometry.Position;

/** A route asked for: to the waypoint, from the position it starts at (routes.RouteSubmitter). */
public final class RouteRequest {
    public final Waypoint waypoint;
    public final Position position;

    public RouteRequest(Waypoint waypoint, Position position) {
        this.waypoint = waypoint;
        this.position = position;
    }
}
