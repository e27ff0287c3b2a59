package app.ridestate;

import client.ClientContext;

import component.ClientComponent;

import route.model.RouteController;

import guard.StoreGuard;

import app.navigation.ScaleOptions;
import app.navigation.Wrapper;

import app.refresh.DriverSearchStream;

import store.ViewStore;

import wrapped.WrappedTarget;

public final class RideScreenState extends DriverSearchStream {
    public final ClientContext context;
    public ViewStore store;
    public Wrapper repository;
    public ScaleOptions navigator;

    public RideScreenState(RouteController mvpStore, ClientContext context) {
        super(mvpStore, context);
        this.context = context;
        ClientComponent clientComponent = context.component;
        ViewStore store = clientComponent.storeProvider.provide();
        // The store is checked before it is kept, and before repository and navigator are set up.
        StoreGuard.check(store);
        this.store = store;
        // Throws ClassCastException if the provider yields anything other than a WrappedTarget.
        this.repository = new Wrapper((WrappedTarget) clientComponent.wrappedTargetProvider.get());
        this.navigator = clientComponent.scaleOptions();
    }

}
