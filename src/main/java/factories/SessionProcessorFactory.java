package factories;

import common.Util;

import inject.Provider;

import modules.AppModule;

/**
 * The module's binding of the session's objects, by kind: 2 (and any other kind) is the running
 * session processor that the source supplies, checked to be there.
 */
public final class SessionProcessorFactory implements Provider {
    public final AppModule module;
    public final Provider source;
    public final int kind;

    public SessionProcessorFactory(AppModule module, Provider source, int kind) {
        this.module = module;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return Util.requireFromModule(source.get());
    }
}
