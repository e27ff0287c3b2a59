/*
 * Provider that builds a new CardRepository on every get; InstanceHolder keeps one shared factory,
 * created when that nested class is first used.
 */
package app.cache;

public final class CardRepositoryFactory implements inject.Provider {
    @java.lang.Override
    public final java.lang.Object get() {
        return new CardRepository();
    }

    public static final class InstanceHolder {
        public static final CardRepositoryFactory INSTANCE = new CardRepositoryFactory();
    }
}
