/*
 * Returns a scheduled task's existing result when the schedule repository has one, and otherwise
 * falls back to a send built from the same task id and point.
 */
package app.wiring;

import app.api.Point;

import domain.DelayedSendService;

public final class DelayedSender implements DelayedSendService {
    public final data.repository.ScheduleRepository client;
    public final data.repository.ClientRepository repository;

    public DelayedSender(app.repository.ClientHolder clientHolder, data.repository.ScheduleRepository scheduleRepository) {
        this.repository = clientHolder;
        this.client = scheduleRepository;
    }

    @Override // domain.DelayedSendService
    public io.reactivex.rxjava3.core.Single sendDelayed(long taskId, Point point) {
        io.reactivex.rxjava3.core.Maybe task = this.client.observeTask(taskId, point);
        DelayedSendTask sendTask = new DelayedSendTask(this, point, taskId);
        // SingleDefer asks sendTask for its Single only on subscription, which switchIfEmpty makes
        // only after the Maybe completes without an item.
        return task.switchIfEmpty(new io.reactivex.rxjava3.internal.operators.single.SingleDefer<>(sendTask));
    }
}
