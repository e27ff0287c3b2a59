package config;

/**
 * A setting that is switched on or off at run time (app.dispatch.TaskRunnable kind 10 switches it
 * off); null while nothing has set it.
 */
public final class ConfigHolder {
    public Boolean enabled;
}
