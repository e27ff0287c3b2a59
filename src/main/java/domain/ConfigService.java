package domain;

/**
 * The app's configuration sources (app.wiring.ConfigHolder: the API repository and the stored
 * analytics ids), as the screens' dependencies hold them.
 */
public interface ConfigService extends app.resources.Resources {
}
