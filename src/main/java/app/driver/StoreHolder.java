/*
 * Holds one ApiClient as the store and adds no behaviour.
 */
package app.driver;

import app.client.ApiClient;

public final class StoreHolder {
    public final ApiClient store;

    public StoreHolder(ApiClient store) {
        this.store = store;
    }
}
