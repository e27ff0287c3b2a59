package pix;

import logging.Logger;

/** The Pix account screen's presenter: a failure to get the Pix account is reported to its error log. */
public final class PixAccountPresenter {
    public final Logger errors = Logger.forClass(PixAccountPresenter.class);
}
