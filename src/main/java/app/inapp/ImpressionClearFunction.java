package app.inapp;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.functions.Function;

import java.util.Set;

/**
 * Drops the impressions of the given campaigns (kind 4: campaigns the server sent again, so they
 * may be shown again): the list without them is written and becomes the store's cache.
 */
public final class ImpressionClearFunction implements Function<Object, CompletableSource> {
    public final int kind;
    public final ImpressionStore store;
    public final Set<String> campaignIds;

    public ImpressionClearFunction(int kind, ImpressionStore store, Set<String> campaignIds) {
        this.kind = kind;
        this.store = store;
        this.campaignIds = campaignIds;
    }

    @Override
    public CompletableSource apply(Object value) {
        ImpressionList stored = (ImpressionList) value;
        ImpressionList kept = new ImpressionList();
        for (Impression impression : stored.impressions) {
            if (!campaignIds.contains(impression.campaignId)) {
                kept.impressions.add(impression);
            }
        }
        return Completable.fromCallable(new StorageTasks(0, store.storage, kept))
                .doOnComplete(() -> store.cache = io.reactivex.Maybe.just(kept));
    }
}
