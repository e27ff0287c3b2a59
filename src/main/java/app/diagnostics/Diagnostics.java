package app.diagnostics;

import logging.Logger;

/**
 * The shared logger that the order mappers report their JSON failures to.
 */
public final class Diagnostics {

    public static final Logger logger = Logger.forClass(Diagnostics.class);

    private Diagnostics() {
    }
}
