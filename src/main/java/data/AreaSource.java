/*
 * Declares one lookup that emits a single RideOptionsInfo for a Bounds.
 */
package data;

import app.api.Bounds;

import app.data.RideOptionsInfo;

import io.reactivex.rxjava3.core.Single;

public interface AreaSource {
    Single<RideOptionsInfo> loadArea(Bounds point);
}
