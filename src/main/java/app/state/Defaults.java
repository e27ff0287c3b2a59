package app.state;

import logging.Logger;

/** What the ride channel's requests share (app.ride2.RideMainPresenter): their logger. */
public final class Defaults {
    public static final Logger LOGGER = Logger.forClass(Defaults.class);

    private Defaults() {
    }
}
