package app.resources;

/**
 * The app's configuration resources as a screen's dependencies hand them on (domain.ConfigService
 * is one: the API repository and the stored analytics ids).
 */
public interface Resources {
}
