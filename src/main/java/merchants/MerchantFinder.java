package merchants;

import logging.Logger;

/** Finds a merchant by its id among the loaded ones (a miss is logged as a warning). */
public final class MerchantFinder {
    public final Logger logger = Logger.forClass(MerchantFinder.class);
}
