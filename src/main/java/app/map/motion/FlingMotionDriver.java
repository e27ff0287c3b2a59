/*
 * Moves a point along successive cubic Hermite segments toward incoming locations while keeping
 * speed continuous between them. start sizes each segment from timestamps and seeds the curve's
 * start tangent from flingVelocity, which setProgress recomputes from the curve's derivative on
 * every progress update. Locations arriving while a segment runs are queued and taken up when it
 * ends; with none queued, a moving point coasts to rest over a shortened segment. resumeTask is
 * rescheduled on the host, when present, after tracker updates and when a rest-to-rest or coast
 * segment ends.
 */
package app.map.motion;

import java.util.LinkedList;

import app.api.Location2;
import app.api.Point;

import app.map.view.ViewControl;

import app.scheduler.TaskScheduler;

import tasks.ResumeTask;

public final class FlingMotionDriver extends SplineMotionDriver {
    /**
     * 2500 ms caps a segment and is the window used for queuing, draining and the resumeTask
     * delay; 400 ms is the shortest segment, 1000 ms the rest-to-rest duration and coast
     * threshold.
     */
    private static final long MAX_DURATION_MILLIS = 2500;
    private static final long MIN_DURATION_MILLIS = 400;
    private static final long SPEED_LIMIT_MILLIS = 1000;
    public final TaskScheduler host;
    /**
     * True during a rest-to-rest segment from start or a coast from setProgress; while set,
     * restart starts points at once instead of queuing them.
     */
    public boolean isAnimating = false;
    /**
     * Duration in ms of the current segment, reported through getDelay to the view as its
     * animation duration.
     */
    public long lastDuration;
    /**
     * Speed in segment-length units per second at the latest progress value, used as the start
     * speed of the next segment.
     */
    public float flingVelocity;
    public final ResumeTask resumeTask = new ResumeTask(29, this);
    /**
     * Locations waiting for the current segment to finish, oldest first.
     */
    public final LinkedList pendingPoints = new LinkedList();
    public boolean waitingForPoint = false;

    public FlingMotionDriver(TaskScheduler host2, Point anchor) {
        super(anchor);
        this.host = host2;
    }

    @Override
    public final long getDelay() {
        return this.lastDuration;
    }

    @Override
    public final void start(Location2 nextPoint) {
        ViewControl viewControl = this.listener;
        if (viewControl != null) {
            viewControl.recenter();
        }
        computeSpline(nextPoint);
        // Needs lastPoint already set, as updateFromTracker does. The gap to it is floored at 400
        // ms: timestamps 1000 then 1300 give 400.
        long dt = nextPoint.timestamp - this.lastPoint.timestamp;
        if (dt < MIN_DURATION_MILLIS) {
            dt = 400;
        }
        this.lastDuration = dt;
        CubicCoefficients cubicCoefficients = this.coefficients;
        // A gap over 2500 ms with nothing running, such as 1000 then 5000, gets a 1000 ms segment
        // that starts and ends at rest, since both tangent inputs are 0.
        if (this.lastDuration > MAX_DURATION_MILLIS && !this.started) {
            this.isAnimating = true;
            this.lastDuration = SPEED_LIMIT_MILLIS;
            cubicCoefficients.setup(0.0f, 0.0f, this.segmentLength / (this.lastDuration / 1000.0f));
        } else {
            // Otherwise the duration is capped at 2500 ms and the curve starts at the current
            // flingVelocity and ends at the average speed: 500 m over 2 s gives
            // setup(flingVelocity, 250, 250).
            if (this.started && this.lastDuration > MAX_DURATION_MILLIS) {
                this.lastDuration = MAX_DURATION_MILLIS;
            }
            this.isAnimating = false;
            float velocityMax = this.segmentLength / (this.lastDuration / 1000.0f);
            cubicCoefficients.setup(this.flingVelocity, velocityMax, velocityMax);
        }
        this.started = true;
        this.progress = 0.0f;
        ViewControl viewControl2 = this.listener;
        if (viewControl2 != null) {
            viewControl2.setAnimationDuration(getDelay());
        }
        this.lastPoint = nextPoint;
    }

    public final void drainPendingPoints() {
        boolean drainHead = false;
        // Nothing is drained while a segment runs; otherwise the head starts when waitingForPoint
        // is set, two or more points wait, or the head lies over 2500 ms after lastPoint.
        if (this.started || this.pendingPoints.size() <= 0) {
            drainHead = false;
        } else if (this.waitingForPoint || this.pendingPoints.size() >= 2 || ((Location2) this.pendingPoints.getFirst()).timestamp - this.lastPoint.timestamp > MAX_DURATION_MILLIS) {
            drainHead = true;
        }
        if (drainHead) {
            if (this.host != null) {
                this.host.removeCallbacks(this.resumeTask);
            }
            this.waitingForPoint = false;
            start((Location2) this.pendingPoints.pollFirst());
        }
    }

    @Override
    public final void stop() {
        if (this.host != null) {
            this.host.removeCallbacks(this.resumeTask);
        }
        super.stop();
    }

    @Override
    public final void restart(Location2 nextPoint) {
        if (!this.isAnimating) {
            boolean withinWindow = false;
            // With nothing running, the point is queued and draining decides whether it starts
            // now.
            if (!this.started) {
                this.pendingPoints.addLast(nextPoint);
                drainPendingPoints();
                return;
            }
            // Compares the new point with lastPoint's time minus the remaining (1 - progress) *
            // lastDuration: lastPoint at 10000, progress 0.5, duration 1000 gives 9500, so a point
            // at 11500 is queued and one at 13000 is not.
            if (((long) nextPoint.timestamp) - ((long) (this.lastPoint.timestamp - ((long) ((1.0f - this.progress) * ((float) this.lastDuration))))) <= MAX_DURATION_MILLIS) {
                withinWindow = true;
            }
            if (withinWindow) {
                this.pendingPoints.addLast(nextPoint);
                drainPendingPoints();
                return;
            }
        }
        // Outside the window the queue is dropped and lastPoint's timestamp zeroed, so start sees
        // a huge gap and, with started still true, caps the segment at 2500 ms; an animating
        // driver skips both and starts the point directly.
        if (!this.isAnimating) {
            this.pendingPoints.clear();
            this.lastPoint.timestamp = (long) 0;
        }
        start(nextPoint);
    }

    @Override
    public final void updateFromTracker(Location2 nextPoint) {
        super.updateFromTracker(nextPoint);
        // Each tracker update pushes the resumeTask deadline 2500 ms further out.
        if (this.host != null) {
            this.host.removeCallbacks(this.resumeTask);
            this.host.postDelayed(this.resumeTask, MAX_DURATION_MILLIS);
        }
    }

    @Override
    public final void setProgress(float v) {
        this.progress = v;
        CubicCoefficients cubicCoefficients = this.coefficients;
        float delta = cubicCoefficients.span;
        float m0 = cubicCoefficients.velocity;
        float m1 = cubicCoefficients.factor;
        float v2 = v * v;
        float threeV2 = 3.0f * v2;
        // Derivative of the Hermite position curve at v times span, i.e. the current speed: at v=0
        // it is velocity*span, the start speed given to setup, and at v=1 factor*span.
        this.flingVelocity = ((threeV2 - 2.0f * v) * m1 + ((-v2 + v) * 6.0f + (threeV2 - 4.0f * v + 1.0f) * m0)) * delta;
        // At a segment's end a queued point starts the next segment; after a rest-to-rest or coast
        // segment the driver goes idle and reschedules resumeTask; otherwise a moving point
        // coasts.
        if (v >= 1.0f) {
            if (this.pendingPoints.size() > 0) {
                start((Location2) this.pendingPoints.pollFirst());
            } else if (this.isAnimating) {
                this.isAnimating = false;
                this.started = false;
                if (this.host != null) {
                    this.host.removeCallbacks(this.resumeTask);
                    this.host.postDelayed(this.resumeTask, MAX_DURATION_MILLIS);
                }
            } else if (this.flingVelocity != 0.0f) {
                ViewControl viewControl = this.listener;
                if (viewControl != null) {
                    viewControl.recenter();
                }
                this.isAnimating = true;
                // The coast takes half the last duration when under 1000 ms, else 500 ms: 800
                // gives 400, 1500 gives 500.
                if (this.lastDuration < SPEED_LIMIT_MILLIS) {
                    this.lastDuration = (long) (((float) this.lastDuration) * 0.5f);
                } else {
                    this.lastDuration = 500;
                }
                // Half the speed times the coast time, which with setup(flingVelocity, 0,
                // 0.5*flingVelocity), start tangent 2 and end tangent 0, starts at the current
                // speed and ends at rest.
                this.segmentLength = (this.flingVelocity * 0.5f) * (((float) this.lastDuration) / 1000.0f);
                this.startPoint = this.anchor.copy();
                // At t=1 the Hermite sum is 1 whatever the tangents, so this is segmentLength
                // along endSlope from the new startPoint, valid before the coefficients are reset;
                // its timestamp is lastPoint's plus 500.
                Point endPoint = interpolate(1.0f);
                this.lastPoint = new Location2(endPoint.latitude, endPoint.longitude, Long.valueOf(this.lastPoint.timestamp + 500));
                this.coefficients.setup(this.flingVelocity, 0.0f, 0.5f * this.flingVelocity);
                this.progress = 0.0f;
                ViewControl viewControl2 = this.listener;
                if (viewControl2 != null) {
                    viewControl2.setAnimationDuration(getDelay());
                }
            }
        }
    }
}
