package app.catalog;

import app.model.Store;

import java.util.List;

/**
 * The stores on offer, grouped in sections (app.stores.StoreCatalog holds the current one;
 * app.flow.LocationFlowSupplier kind 10 collects the pickup options of the stores it is asked for).
 * A section or its store list may be null: readers take it as empty.
 */
public final class Catalog {
    public List<Section> sections;

    public Catalog(List<Section> sections) {
        this.sections = sections;
    }

    /** One section of the catalog and the stores listed in it. */
    public static final class Section {
        public List<Store> stores;

        public Section(List<Store> stores) {
            this.stores = stores;
        }
    }
}
