package scheduling;

import io.reactivex.rxjava3.core.Scheduler;

/** The scheduler that the session's background work is bound to, handed out under its own binding. */
public final class SchedulerHolder {
    public final Scheduler scheduler;

    public SchedulerHolder(Scheduler scheduler) {
        this.scheduler = scheduler;
    }
}
