package flow;

import app.api.Bounds;
import app.storage.BoundsStringStore;
import io.reactivex.rxjava3.core.Maybe;
import sources.LabelLoader;

/**
 * The component's store of place labels (app.cache.KeyedStringCache): a text kept per Bounds key,
 * which repository.AddressRepository looks its labels up in (find is the store's get).
 */
public interface SettingsLoader extends BoundsStringStore, LabelLoader {

    @Override
    default Maybe<String> find(Bounds label) {
        return get(label);
    }
}
