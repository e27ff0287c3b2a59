package app.di;

import app.analytics.AnalyticsTracker;
import app.geo.GeocodingSource;
import app.settings.Settings;
import providers.ProviderFactory;

/**
 * Where the routes that notifications open are worked out from (CoreServiceSupplier kind 3): the
 * geocoding source, the app's settings, the provider factory, the brand id and app variant the
 * links carry, and the analytics tracker their opening is reported to.
 */
public final class NotificationRouteSource {
    public final GeocodingSource geocodingSource;
    public final Settings settings;
    public final ProviderFactory providerFactory;
    public final String brandId;
    public final String appVariant;
    public final AnalyticsTracker analyticsTracker;

    public NotificationRouteSource(GeocodingSource geocodingSource, Settings settings, ProviderFactory providerFactory,
                                   String brandId, String appVariant, AnalyticsTracker analyticsTracker) {
        this.geocodingSource = geocodingSource;
        this.settings = settings;
        this.providerFactory = providerFactory;
        this.brandId = brandId;
        this.appVariant = appVariant;
        this.analyticsTracker = analyticsTracker;
    }
}
