/*
 * Provider that builds a new ItemStore on every get; InstanceHolder keeps one shared factory
 * instance.
 */
package app.cache;

public final class ItemStoreFactory implements inject.Provider {
    @java.lang.Override
    public final java.lang.Object get() {
        return new app.cache.ItemStore();
    }

    public static final class InstanceHolder {
        public static final ItemStoreFactory INSTANCE = new ItemStoreFactory();
    }
}
