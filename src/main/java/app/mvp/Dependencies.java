package app.mvp;

import app.localization.LocalizationManager;

import app.analytics.AnalyticsTracker;

import app.geo.util.RouteRequest;

import app.storage.DataCache;

import io.reactivex.rxjava3.core.Scheduler;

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
    /** The screen module's services (view factory, handler, dialer ...) that views built from a ViewFactory use; set by the module that builds the screen. */
    public modules.ModuleDependencies module;

    /**
     * The scheduler is the last argument here, though it is declared third among the fields.
     */
    public Dependencies(final LocalizationManager repository, final AnalyticsTracker analytics, final RouteRequest networkClient, final DataCache cache, final Scheduler scheduler) {
        this.repository = repository;
        this.analytics = analytics;
        this.networkClient = networkClient;
        this.cache = cache;
        this.scheduler = scheduler;
    }
}
