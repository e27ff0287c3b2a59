/*
 * Groups a source and a target route store, along with a logger tagged with this class.
 */
package app.payment.conversion;

import logging.Logger;

import stores.RouteItemBase;

public final class ConversionParams {
    /**
     * Each instance creates its own logger instance field instead of sharing a static one.
     */
    public final Logger logger = Logger.forClass(ConversionParams.class);
    public final RouteItemBase sourceStore;
    public final RouteItemBase targetStore;

    public ConversionParams(RouteItemBase sourceStore, RouteItemBase targetStore) {
        this.sourceStore = sourceStore;
        this.targetStore = targetStore;
    }
}
