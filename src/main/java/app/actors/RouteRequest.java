package app.actors;

import app.refresh.DriverSearchStream;
import app.route.RoutePresenter;
import app.screen.RegionPresenter;

import java.util.function.Supplier;

/**
 * Builds the route screen that app.screen.RegionPresenter.observeResult opens (kind 2): a
 * RoutePresenter on the region's registry over the order's driver search, with the route step it
 * was asked for.
 */
public final class RouteRequest implements Supplier {
    public final RegionPresenter region;
    public final DriverSearchStream document;
    public final RoutePresenter.RouteConfig config;
    public final int kind;

    public RouteRequest(RegionPresenter region, DriverSearchStream document, RoutePresenter.RouteConfig config, int kind) {
        this.region = region;
        this.document = document;
        this.config = config;
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (kind == 2) {
            return new RoutePresenter(region.registry, document, config);
        }
        throw new IllegalArgumentException("RouteRequest kind " + kind);
    }
}
