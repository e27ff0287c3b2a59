package rn;

import app.mvp.Dependencies;

/** The status cache over the screens' shared dependencies, built by app.tilecache.ServiceFactory kind 5. */
public final class StatusCache {
    public final Dependencies dependencies;

    public StatusCache(Dependencies dependencies) {
        this.dependencies = dependencies;
    }
}
