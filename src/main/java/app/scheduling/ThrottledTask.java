/*
 * Holds a running flag and finishRunnable, which clears the flag before calling runTask, so
 * runTask sees running as false.
 */
package app.scheduling;

import app.scheduler.TaskScheduler;

public abstract class ThrottledTask {

	public final TaskScheduler handler;
	public boolean running;

	public ThrottledTask(TaskScheduler handler) {
		this.handler = handler;
	}

	public abstract void runTask();

	public final Runnable finishRunnable = new Runnable() {
		@Override
		public final void run() {
			running = false;
			runTask();
		}
	};

}
