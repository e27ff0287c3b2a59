package tasks;

import app.map.motion.FlingMotionDriver;

/**
 * A delayed step of an animation driver, posted on its scheduler; the kind says which. Kind 29:
 * no new point reached the fling driver within its resume delay, so it stops waiting for a
 * second point and starts the oldest queued one.
 */
public final class ResumeTask implements Runnable {
    public final int kind;
    public final Object target;

    public ResumeTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 29: {
                FlingMotionDriver driver = (FlingMotionDriver) target;
                driver.waitingForPoint = true;
                driver.drainPendingPoints();
                return;
            }
            default:
                throw new IllegalArgumentException("ResumeTask kind " + kind);
        }
    }
}
