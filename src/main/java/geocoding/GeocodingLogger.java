package geocoding;

import logging.Logger;

/** The log that geocoding failures are written to (a failed lookup on an order status change). */
public final class GeocodingLogger {

    public static final Logger log = Logger.forClass(GeocodingLogger.class);

    private GeocodingLogger() {
    }
}
