package platform;

import logging.Logger;

/** Loads a nearby place's details on the device (its buffer is converted to an address). */
public final class PlaceDetailsLoader {
    public final Logger logger = Logger.forClass(PlaceDetailsLoader.class);
}
