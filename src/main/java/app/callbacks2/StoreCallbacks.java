package app.callbacks2;

import app.cards.data.CardStore;

/**
 * The card store's callbacks; kind picks the one that runs. 0 (CachedRepository): a server signal
 * that the cached cards are out of date clears the store that the provider gives at that moment.
 */
public final class StoreCallbacks implements io.reactivex.rxjava3.functions.Function<Object, io.reactivex.rxjava3.core.CompletableSource> {
    public final int kind;
    public final Object target;

    public StoreCallbacks(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public io.reactivex.rxjava3.core.CompletableSource apply(Object signal) {
        switch (kind) {
            case 0:
                return ((CardStore) ((inject.Provider<?>) target).get()).saveChanges();
            default:
                throw new IllegalStateException("Unknown function kind " + kind);
        }
    }
}
