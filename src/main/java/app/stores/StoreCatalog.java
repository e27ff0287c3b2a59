package app.stores;

import app.catalog.Catalog;
import app.model.OrderContext;

/**
 * The catalog that is loaded now and the order it is shown for; either may still be null
 * (app.flow.LocationFlowSupplier kind 10 then finds no options).
 */
public final class StoreCatalog {
    public Catalog catalog;
    public OrderContext orderContext;
}
