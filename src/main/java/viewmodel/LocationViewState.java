package viewmodel;

import app.mvp.Action;

import location.LocationServicesResolver;

import views.LocationView;

/**
 * What the location and waypoint pickers' views show (LocationView's commands): the kind of
 * point, whether the point under the pin is being resolved, the waypoint found there, whether
 * Confirm is enabled, the service availability there, and the location services request the
 * passenger must answer.
 */
public final class LocationViewState {
    public LocationView.PointType pointType;
    public LocationView.PointState pointState = LocationView.PointState.IDLE;
    public Object waypoint;
    public boolean confirmEnabled;
    public Object availability;
    /** The request waiting for the passenger's answer; null when none. */
    public LocationServicesResolver.Request pendingRequest;

    /** Keeps what a LocationView command shows; false for an action of another kind. */
    public boolean apply(Action action) {
        if (!(action.type instanceof LocationView.Command)) {
            return false;
        }
        Object payload = action.payload;
        switch ((LocationView.Command) action.type) {
            case SET_WAYPOINT_TYPE:
                pointType = (LocationView.PointType) payload;
                break;
            case SET_POINT_STATE:
                pointState = (LocationView.PointState) payload;
                break;
            case SHOW_WAYPOINT:
                waypoint = payload;
                break;
            case ENABLE_CONFIRM:
                confirmEnabled = Boolean.TRUE.equals(payload);
                break;
            case SHOW_SERVICE_AVAILABILITY:
                availability = payload;
                break;
            case REQUEST_LOCATION_SERVICES:
                pendingRequest = (LocationServicesResolver.Request) payload;
                break;
        }
        return true;
    }

    /** The passenger's answer to the pending request (null when none is pending); clears it. */
    public LocationServicesResolver.Result answer(boolean resolved) {
        LocationServicesResolver.Request request = pendingRequest;
        pendingRequest = null;
        return request == null ? null : new LocationServicesResolver.Result(request, resolved);
    }
}
