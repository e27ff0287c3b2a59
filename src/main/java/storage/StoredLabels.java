package storage;

import app.cache.CacheStore;
import app.cache.db.CacheDao;

import sources.LabelStore;

/**
 * The place labels kept on the device: the address cache that repository.AddressRepository falls
 * back to when its loader has no label for a place.
 */
public class StoredLabels extends CacheStore implements LabelStore {

    public StoredLabels(CacheDao dao) {
        super(dao);
    }
}
