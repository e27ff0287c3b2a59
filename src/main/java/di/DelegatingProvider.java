package di;

import common.Util;

import app.crypto.CryptoHelper;

import app.state.DriverFilter;

import inject.Provider;

import modules.AppModule;

import app.session.SessionProcessor;

/**
 * Provider that resolves a dependency of the session processor supplied by the source provider.
 * Index 0 yields the {@link CryptoHelper}; any other index yields the processor's service.
 */
public final class DelegatingProvider implements Provider {
    public final int index;
    public final AppModule module;
    public final Provider source;

    public DelegatingProvider(final AppModule module, final Provider source, final int index) {
        this.index = index;
        this.module = module;
        this.source = source;
    }

    @Override
    public final Object get() {
        // The source is resolved on every call, so repeated results are shared only if the source
        // itself reuses them.
        int i = index;
        switch (i) {
            case 0: {
                // Assumes the source yields a SessionProcessor; any other type throws
                // ClassCastException.
                SessionProcessor processor = (SessionProcessor) source.get();
                // cryptoHelper is itself a provider, resolved here on demand.
                CryptoHelper cryptoHelper = (CryptoHelper) processor.dependencies.cryptoHelper.get();
                Util.requireFromModule(cryptoHelper);
                return cryptoHelper;
            }
            // Every index other than 0, negatives included, takes this branch.
            default: {
                SessionProcessor processor = (SessionProcessor) source.get();
                DriverFilter service = (DriverFilter) processor.service;
                Util.requireFromModule(service);
                return service;
            }
        }
    }
}
