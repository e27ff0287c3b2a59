package data.repository;

/**
 * The backend's request API as the configuration service holds it (app.repository.ApiHolder
 * implements it over app.backend.BackendApi).
 */
public interface ApiRepository {
}
