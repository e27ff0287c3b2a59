/*
 * Wraps a single route store reference and adds no logic of its own.
 */
package app.payment.conversion;

import stores.RouteItemBase;

public final class CurrencyStore {
    public final RouteItemBase store;

    public CurrencyStore(RouteItemBase store) {
        this.store = store;
    }
}
