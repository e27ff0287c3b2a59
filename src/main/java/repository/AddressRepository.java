/*
 * Resolves a label for the given bounds by asking the loader for a stored value first, and falls
 * back to a deferred single only when that lookup completes empty.
 */
package repository;

import app.api.Bounds;
import app.dispatch3.SwitchCallable;

import data.LabelSource;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;

import sources.LabelLoader;
import sources.LabelStore;

import storage.StoredLabels;

public final class AddressRepository implements LabelSource {
    public final LabelLoader source;
    public final LabelStore cache;

    public AddressRepository(LabelLoader source, StoredLabels cache) {
        this.source = source;
        this.cache = cache;
    }

    @Override
    public Single<String> loadLabel(Bounds label) {
        Maybe<String> cached = source.find(label);
        SwitchCallable callable = new SwitchCallable(5, this, label);
        // SingleDefer runs the SwitchCallable only on subscription, and switchIfEmpty subscribes
        // only when cached is empty, so a hit makes no fallback call.
        io.reactivex.rxjava3.internal.operators.single.SingleDefer fallback = new io.reactivex.rxjava3.internal.operators.single.SingleDefer<>(callable);

        return cached.switchIfEmpty(fallback);
    }
}
