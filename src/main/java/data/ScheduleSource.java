package data;

import app.api.Bounds;

import dto.DataRequest;

import io.reactivex.rxjava3.core.i_2;

public interface ScheduleSource {
    /**
     * Loads the schedule data for the given point as a DataRequest.
     */
    i_2<DataRequest> loadSchedule(Bounds point);
}
