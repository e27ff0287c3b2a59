package components;

import app.mvp.Dependencies;

/** The screens' shared dependencies (app.mvp.Dependencies), handed out under their own binding. */
public final class DependencyHolder {
    public final Dependencies dependencies;

    public DependencyHolder(Dependencies dependencies) {
        this.dependencies = dependencies;
    }
}
