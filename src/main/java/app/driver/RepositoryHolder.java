/*
 * Wraps an ApiClient as a Repository by storing the client, and adds no behaviour of its own.
 */
package app.driver;

import app.client.ApiClient;
import app.repository2.Repository;

public final class RepositoryHolder implements Repository {
    public final ApiClient repository;

    public RepositoryHolder(ApiClient apiClient) {
        this.repository = apiClient;
    }
}
