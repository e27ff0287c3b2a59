package app.settings;

/**
 * The app's settings as its settings source hands them on (data.repository.SettingsRepository
 * emits them; app.monitor.StateMonitor keeps the ones current when it was built). Its callers
 * only hold and pass it: they read none of its parts.
 */
public interface Settings {
}
