/*
 * Provider that builds a new ShopStore on every get; InstanceHolder keeps one shared factory
 * instance.
 */
package app.cache;

public final class ShopStoreFactory implements inject.Provider {
    @java.lang.Override
    public final java.lang.Object get() {
        return new app.cache.ShopStore();
    }

    public static final class InstanceHolder {
        public static final ShopStoreFactory INSTANCE = new ShopStoreFactory();
    }
}
