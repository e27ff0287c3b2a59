package domain;

import app.api.Point;
import io.reactivex.rxjava3.core.Single;

/** Sends a scheduled task's request for a point once the task is found (app.wiring.DelayedSender). */
public interface DelayedSendService {
    Single sendDelayed(long taskId, Point point);
}
