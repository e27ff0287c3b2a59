package app.model;

import java.util.List;

/** A store of the catalog (app.catalog.Catalog): its id and the options it offers (null: none). */
public final class Store {
    public final Object id;
    public List<StoreOption> options;

    public Store(Object id, List<StoreOption> options) {
        this.id = id;
        this.options = options;
    }
}
