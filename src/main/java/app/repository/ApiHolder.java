/*
 * Holds a BackendApi in a final field and serves it as an ApiRepository.
 */
package app.repository;

import app.backend.BackendApi;

import data.repository.ApiRepository;

/** Adapts {@link BackendApi}. */
public final class ApiHolder implements ApiRepository {

    public final BackendApi repository;

    public ApiHolder(BackendApi repository) {
        this.repository = repository;
    }
}
