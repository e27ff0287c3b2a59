package app.di;

import domain.Preferences;

/**
 * Keeps the remote config's fetch flag ("remoteConfigNeedFetch", see app.module.RemoteConfig) in
 * the settings store; it is cleared once a fetch succeeds (TaggedDispatcher kind 18).
 */
public final class RemoteConfigManager {
    public final Preferences preferences;

    public RemoteConfigManager(Preferences preferences) {
        this.preferences = preferences;
    }
}
