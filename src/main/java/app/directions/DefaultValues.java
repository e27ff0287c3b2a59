/*
 * Holds a shared default index of zero and a class logger.
 */
package app.directions;

import logging.Logger;

public final class DefaultValues {
    public static final int DEFAULT_INDEX = 0;

    private static final Logger LOG = Logger.getLogger(DefaultValues.class);
}
