package app.mvp;

import app.localization.LocalizationManager;

import app.analytics.AnalyticsTracker;

import app.geo.util.RouteRequest;

import app.storage.DataCache;

import io.reactivex.rxjava3.core.Scheduler;

import modules.ModuleDependencies;

/**
 * Immutable bundle of shared services, handed to screens such as ProfileScreen; every field is set
 * once in the constructor.
 */
public final class Dependencies {

    public final LocalizationManager repository;
    public final AnalyticsTracker analytics;
    public final Scheduler scheduler;
    public final RouteRequest networkClient;
    public final DataCache cache;
    /** A screen module's services (its view factory ...); null in a views-only bundle. */
    public final ModuleDependencies module;
    /**
     * The scheduler is the last argument here, though it is declared third among the fields.
     */
    public Dependencies(final LocalizationManager repository, final AnalyticsTracker analytics, final RouteRequest networkClient, final DataCache cache, final Scheduler scheduler) {
        this.repository = repository;
        this.analytics = analytics;
        this.networkClient = networkClient;
        this.cache = cache;
        this.scheduler = scheduler;
        this.module = null;
    }

    /** A screen's whole bundle: the views' services of views, with the module, flows and data side. */
    public Dependencies(final Dependencies views, final ModuleDependencies module, final flow.FlowSource flows, final app.components.DataComponent dataComponent) {
        this.repository = views.repository;
        this.analytics = views.analytics;
        this.networkClient = views.networkClient;
        this.cache = views.cache;
        this.scheduler = views.scheduler;
        this.module = module;
        this.flows = flows;
        this.dataComponent = dataComponent;
    }

    /** The screen's nested flows (the payment, stops and coupon screens open theirs with flows.controller()); set by whoever builds the screen's dependencies. */
    public flow.FlowSource flows;
    /** The app component the waypoint screen takes its view context, map fetcher and scheduler from. */
    public app.components.AppComponent appComponent;
    /** The data component the waypoint screen takes its match repository from. */
    public app.components.DataComponent dataComponent;
    public routing.Router routerHolder;
    public graph.ServiceGraph serviceGraphHolder;
    public session.Session sessionHolder;
    public app.holder.ComponentHolder locationComponent;

    /** The router of the screen's links (coupons, referral targets). */
    public routing.Router router() {
        return routerHolder;
    }

    /** The payment services the payment screen reads its methods from and selects through. */
    public graph.ServiceGraph serviceGraph() {
        return serviceGraphHolder;
    }

    /** The signed-in session. */
    public session.Session session() {
        return sessionHolder;
    }

    /** The holder of the location service (the waypoint screen reads the last fix and its availability from it). */
    public app.holder.ComponentHolder locationHolder() {
        return locationComponent;
    }

    /** The presenters a screen's host makes for its screens (the code-entry screen takes its view presenter from it); set by whoever builds the screen's dependencies. */
    public app.di.PresenterComponent presenters;
}
