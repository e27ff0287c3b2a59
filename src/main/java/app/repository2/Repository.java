package app.repository2;

/**
 * A repository over the API client (app.driver.RepositoryHolder implements it); its users reach
 * the client through the implementation's field.
 */
public interface Repository {
}
