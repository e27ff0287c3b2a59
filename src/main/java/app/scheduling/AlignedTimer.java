package app.scheduling;

import logging.Logger;
import app.scheduler.TaskScheduler;

/**
 * Reports remaining or elapsed time through onTick and re-posts itself on whole-second boundaries
 * while a mode with a time is set.
 */
public abstract class AlignedTimer {

	// No timing mode set
	private static final int NONE = 0;
	// The scheduled time is the remaining time itself
	private static final int FIXED = 1;
	// Counts down to the scheduled time
	private static final int BACKWARD = 2;
	// Counts up from the scheduled time
	private static final int FORWARD = 3;

	public abstract void onTick(Long remaining);

	public final Logger log = Logger.forClass(getClass());
	public boolean scheduled = false;

	public final TaskScheduler handler;

	public Runnable pendingAction;

	public int mode = NONE;

	public Long scheduledTime;

	public AlignedTimer(TaskScheduler handler) {
		this.handler = handler;
	}

	/**
	 * Clears scheduled first so that scheduleNext is allowed to post the next tick.
	 */
	public final Runnable tickRunnable = () -> {
		scheduled = false;
		scheduleNext();
	};

	/**
	 * Cancels any queued tick and drops the pending action. The final scheduleNext then calls
	 * onTick(null) and posts nothing.
	 */
	public final void reset() {

		if (scheduled) {
			handler.removeCallbacks(tickRunnable);
			scheduled = false;
		}

		pendingAction = null;
		mode = NONE;
		scheduledTime = null;
		scheduleNext();
	}

	/**
	 * Always switches to BACKWARD, so remainingTime is read as an absolute deadline in
	 * currentTimeMillis terms, not a duration.
	 */
	public final void schedule(Long remainingTime) {

		if (scheduled) {
			handler.removeCallbacks(tickRunnable);
			scheduled = false;
		}

		pendingAction = null;
		mode = BACKWARD;
		scheduledTime = remainingTime;
		scheduleNext();
	}

	public final void scheduleNext() {

		Long remaining = null;

		if (scheduledTime != null) {
			switch (mode) {
				case FIXED:
					remaining = scheduledTime;
					break;
				case BACKWARD:
					remaining = scheduledTime - System.currentTimeMillis();
					break;
				case FORWARD:
					remaining = System.currentTimeMillis() - scheduledTime;
					break;
			}
		}

		onTick(remaining);

		// pendingAction runs at most once, on the first tick at or past zero. Its exceptions are
		// logged, not rethrown.
		if (mode != NONE && remaining != null && remaining <= 0) {
			if (pendingAction != null) {
				try {pendingAction.run();} catch (Throwable e) {log.error(e);}
				pendingAction = null;
			}
		}

		if (mode == NONE || remaining == null) return;

		long d;
		switch (mode) {
			case BACKWARD: {
				// Wait until the remaining time reaches the next whole second
				d = remaining % 1000;
				if (d < 0) d += 1000;
				// Never posts twice; an already queued tick keeps its slot.
				if (scheduled) return;
				break;
			}
			case FORWARD: {
				// Wait until the elapsed time reaches the next whole second
				d = remaining % 1000;
				// For example, elapsed 2300 gives d 700, so the next tick lands near 3000. Exactly
				// 2000 gives d 0.
				if (d > 0) d = 1000 - d;
				if (scheduled) return;
				break;
			}
			default:
				return;
		}

		handler.postDelayed(tickRunnable, d);
		scheduled = true;
	}

}
