/*
 * Driver-marker animator whose drivers are FlingMotionDrivers using the given scheduler.
 */
package app.map.motion;

import app.api.Point;

import app.scheduler.TaskScheduler;

public final class DriverLocationAnimator extends LocationAnimator {
    public final TaskScheduler host;

    public DriverLocationAnimator(TaskScheduler host) {
        super("DRIVER_LOCATION", null, 0);
        this.host = host;
    }

    @Override
    public final SplineMotionDriver createDriver() {
        Point position = this.position;
        // Also called from the superclass constructor before host is assigned, so that first
        // driver gets a null host; attachView later creates one that has it.
        TaskScheduler host2 = this.host;
        return new FlingMotionDriver(host2, position);
    }
}
