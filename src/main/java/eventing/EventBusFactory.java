package eventing;

import app.state.DriverFilter;

import common.Util;

import di.EventRegistry;

import inject.Provider;

import modules.AppModule;

/**
 * The module's binding of the session's event bus: kind 1 (and any other kind) is a new
 * di.EventRegistry over the service that the source supplies.
 */
public final class EventBusFactory implements Provider {
    public final AppModule module;
    public final Provider source;
    public final int kind;

    public EventBusFactory(AppModule module, Provider source, int kind) {
        this.module = module;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return Util.requireFromModule(new EventRegistry((DriverFilter) source.get()));
    }
}
