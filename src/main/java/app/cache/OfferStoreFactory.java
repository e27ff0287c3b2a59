/*
 * Provider that builds a new OfferStore on every get; InstanceHolder keeps one shared factory
 * instance.
 */
package app.cache;

public final class OfferStoreFactory implements inject.Provider {
    @java.lang.Override
    public final java.lang.Object get() {
        return new app.cache.OfferStore();
    }

    public static final class InstanceHolder {
        public static final OfferStoreFactory INSTANCE = new OfferStoreFactory();
    }
}
