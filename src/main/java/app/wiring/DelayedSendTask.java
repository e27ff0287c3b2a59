package app.wiring;

import app.api.Point;
import app.api.TimeZoneRequest;
import app.api.TimeZoneResponse;
import app.geo.util.Pair2;
import app.repository.ClientHolder;
import app.repository.TimeZoneMapper;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Supplier;

/**
 * What DelayedSender does when the schedule holds nothing for the task and point: asks the backend
 * for the point's time zone at the task's time, and keeps the answer in the schedule so that the
 * next lookup for the same time and place finds it.
 */
public final class DelayedSendTask implements Supplier<SingleSource<Pair2<String, Long>>> {
    public final DelayedSender sender;
    public final Point point;
    public final long taskId;

    public DelayedSendTask(DelayedSender sender, Point point, long taskId) {
        this.sender = sender;
        this.point = point;
        this.taskId = taskId;
    }

    @Override
    public SingleSource<Pair2<String, Long>> get() {
        ClientHolder holder = (ClientHolder) sender.repository;
        Single<TimeZoneResponse> response = holder.database.send(new TimeZoneRequest(point, taskId));
        return response
                .flatMap(new TimeZoneMapper(taskId, point))
                .flatMap(zone -> sender.client.scheduleTask(taskId, point, zone).toSingleDefault(zone));
    }
}
