package platform;

import logging.Logger;

/** Loads the places near the passenger on the device (its buffer is mapped to nearby places). */
public final class NearbyPlacesLoader {
    public final Logger logger = Logger.forClass(NearbyPlacesLoader.class);
}
