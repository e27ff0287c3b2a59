/*
 * Holds one ApiClient in a final field and adds no behaviour.
 */
package app.driver;

import app.client.ApiClient;

public final class ServiceHolder {
    public final ApiClient api;

    public ServiceHolder(ApiClient service) {
        this.api = service;
    }
}
