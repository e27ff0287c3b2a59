package estimate;

import logging.Logger;

/** The client's fare estimation: its log, and the estimate it gives (Result). */
public final class Estimator {
    public static final Logger LOG = Logger.forClass(Estimator.class);

    private Estimator() {
    }

    /** An estimate the client made (passed on as it is, MultiplexCallback 23). */
    public static final class Result {
    }
}
