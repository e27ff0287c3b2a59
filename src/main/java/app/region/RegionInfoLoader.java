package app.region;

import logging.Logger;

/** Loads the region's info (its vehicle types and tariffs); tariffs it can't use are logged and dropped. */
public final class RegionInfoLoader {
    public static final Logger logger = Logger.forClass(RegionInfoLoader.class);

    private RegionInfoLoader() {
    }
}
