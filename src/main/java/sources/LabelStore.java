package sources;

/**
 * The local store that repository.AddressRepository falls back to when its loader has no label
 * (StoredLabels, read as an app.cache.CacheStore by SwitchCallable 5).
 */
public interface LabelStore {
}
