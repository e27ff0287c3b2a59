package app.session;

import app.region.Region;

/** Keeps the region the session's screens work in: the last one set, or null while none is known. */
public final class RegionHolder {
    public Region region;

    public final Region current() {
        return region;
    }
}
