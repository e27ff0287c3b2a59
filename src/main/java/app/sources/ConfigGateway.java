package app.sources;

/** The gateway that hands out the service configuration holder (app.callbacks.ConfigWrapper). */
public interface ConfigGateway {
}
