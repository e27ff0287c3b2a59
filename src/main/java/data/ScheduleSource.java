/*
 * Declares one lookup that may yield a DataRequest for a Bounds.
 */
package data;

import app.api.Bounds;


import io.reactivex.rxjava3.core.Maybe;

public interface ScheduleSource {
    Maybe<DataRequest> loadSchedule(Bounds point);
}
