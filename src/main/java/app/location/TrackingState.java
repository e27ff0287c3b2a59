/*
 * Holds the current and previous location, a time offset and the presenter passed to the
 * constructor. It has no behavior, so callers update the public fields directly.
 */
package app.location;

import app.api.Location2;
import logging.Logger;
import app.presenter2.LocationBasePresenter;

public final class TrackingState {

	public final Logger log = Logger.forClass(TrackingState.class);

	public Location2 currentLocation;
	public Location2 previousLocation;
	public long timeOffset;

	public final LocationBasePresenter store;

	public TrackingState(LocationBasePresenter store) {this.store = store;}

}
