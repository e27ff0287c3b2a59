package app.cache.db;

import app.api.BoundsQuery;

import io.reactivex.rxjava3.core.Single;

/**
 * The local table of cached addresses (app.cache.CacheStore reads it): find gives the addresses
 * stored for the bounds of the query, an empty list when none are.
 */
public interface CacheDao {
    Single<Object> find(BoundsQuery query);
}
