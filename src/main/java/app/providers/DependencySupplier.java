package app.providers;

import app.map.route.ActiveTripRoutePresenter;

import java.util.function.Supplier;

/**
 * Supplies one dependency of its owner, picked by kind, each time it is asked (so a value set on the
 * owner later is seen). 9: the active trip's map layer hands its content dependencies (the drivers'
 * and the passenger's location sources) to its RouteSubscriptionController.
 */
public final class DependencySupplier implements Supplier {
    public final int kind;
    public final Object owner;

    public DependencySupplier(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object get() {
        if (kind == 9) {
            return ((ActiveTripRoutePresenter) owner).contentDependencies;
        }
        throw new IllegalArgumentException("DependencySupplier kind " + kind);
    }
}
