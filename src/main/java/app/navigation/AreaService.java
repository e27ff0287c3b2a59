package app.navigation;

import data.AreaSource;

/** Gives the ride options of the area at a point (TaggedDispatcher 25 loads them through areas). */
public final class AreaService {
    public final AreaSource areas;

    public AreaService(AreaSource areas) {
        this.areas = areas;
    }
}
