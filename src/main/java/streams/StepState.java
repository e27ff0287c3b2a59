package streams;

import app.api.Waypoint;

/**
 * One step of the order's route as the order stream's assembler holds it (the pickup point is one,
 * each drop-off point another; sinks.PointState is the stream's own): the waypoint it stands for,
 * null while the step is empty.
 */
public interface StepState {
    Waypoint getWaypoint();
}
