package pd;

import app.mvp.Dependencies;

/** The screens' shared dependencies (app.mvp.Dependencies), handed out by app.tilecache.ServiceFactory kind 2. */
public final class ServiceWrapper {
    public final Dependencies dependencies;

    public ServiceWrapper(Dependencies dependencies) {
        this.dependencies = dependencies;
    }
}
