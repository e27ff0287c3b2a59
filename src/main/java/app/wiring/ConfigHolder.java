package app.wiring;

import app.tilecache.AnalyticsInfoReset;

import domain.ConfigService;

public final class ConfigHolder implements ConfigService {
    public final data.repository.ApiRepository cache;
    public final data.repository.AnalyticsReset network;

    /**
     * The parameters are concrete types stored into interface-typed fields (the API repository and
     * the analytics reset they implement).
     */
    public ConfigHolder(app.repository.ApiHolder cache, AnalyticsInfoReset network) {
        this.cache = cache;
        this.network = network;
    }
}
