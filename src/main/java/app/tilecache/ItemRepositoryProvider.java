/*
 * Provider that builds a new, separate ItemRepository on every get; Holder.INSTANCE is one shared
 * provider.
 */
package app.tilecache;

import inject.Provider;

public final class ItemRepositoryProvider implements Provider {
    @Override public Object get() {
        return new ItemRepository();
    }

    public static final class Holder {
        public static final ItemRepositoryProvider INSTANCE = new ItemRepositoryProvider();
    }
}
