/*
 * Provider that builds a new TicketStore on every get; InstanceHolder keeps one shared factory
 * instance.
 */
package app.cache;

public final class TicketStoreFactory implements inject.Provider {
    @java.lang.Override
    public final java.lang.Object get() {
        return new app.cache.TicketStore();
    }

    public static final class InstanceHolder {
        public static final TicketStoreFactory INSTANCE = new TicketStoreFactory();
    }
}
