package app.wiring;

import app.tilecache.AnalyticsInfoReset;

import domain.ConfigService;

public final class ConfigHolder implements ConfigService {
    public final data.repository.CacheSource cache;
    public final data.repository.NetworkSource network;

    /**
     * The parameters are concrete types stored into interface-typed fields, so these classes must
     * implement CacheSource and NetworkSource.
     */
    public ConfigHolder(app.repository.ApiHolder cache, AnalyticsInfoReset network) {
        this.cache = cache;
        this.network = network;
    }
}
