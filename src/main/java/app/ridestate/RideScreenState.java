package app.ridestate;

import app.order.OrderState;

import app.di.AppComponent;

import route.model.RouteController;

import guard.StoreGuard;

import app.navigation.ScaleOptions;
import app.navigation.Wrapper;

import app.refresh.DriverSearchStream;
import draft.DraftSession;

import store.ViewStore;

import wrapped.WrappedTarget;

public final class RideScreenState extends DraftSession {
    public final OrderState context;
    public ViewStore store;
    public Wrapper repository;
    public ScaleOptions navigator;
    /**
     * The pickup time of the ride being requested (the delay the preorder picker gave, 0 for as
     * soon as possible): the session's pickup time selection.
     */
    public final selection.SelectionRelay<Long> timer = selection;
    /** The documents the order being booked asks for (the order stream's documents state reads them). */
    public final RouteDocuments routeState = new RouteDocuments();

    public RideScreenState(RouteController mvpStore, OrderState context) {
        super(mvpStore, context);
        this.context = context;
        AppComponent clientComponent = context.component;
        ViewStore store = clientComponent.storeProvider.provide();
        // The store is checked before it is kept, and before repository and navigator are set up.
        StoreGuard.check(store);
        this.store = store;
        // Throws ClassCastException if the provider yields anything other than a WrappedTarget.
        this.repository = new Wrapper((WrappedTarget) clientComponent.wrappedTargetProvider.get());
        this.navigator = clientComponent.scaleOptions();
    }

}
