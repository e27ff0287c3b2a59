package app.cache;

import app.cache.db.CacheDao;

/**
 * The local cache of addresses: the table it reads (dao). Repositories fall back to it when their
 * loader knows nothing (app.dispatch3.SwitchCallable 5).
 */
public class CacheStore {
    public final CacheDao dao;

    public CacheStore(CacheDao dao) {
        this.dao = dao;
    }
}
