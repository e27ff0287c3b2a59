package data;

import app.api.Bounds;

import dto.RideOptionsInfo;

import io.reactivex.rxjava3.core.s_2;

public interface AreaSource {
    /**
     * Loads ride option info for the area at the given point.
     */
    s_2<RideOptionsInfo> loadArea(Bounds point);
}
