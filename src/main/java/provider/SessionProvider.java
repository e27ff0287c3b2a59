/*
 * A zero-argument Kotlin function object whose every invoke builds a new Session. It reads the
 * factory's config at call time, not at construction.
 */
package provider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class SessionProvider extends Lambda implements Function0 {
    public final SessionFactory factory;

    @Override
    public final Object invoke() {
        return new Session(this.factory.config);
    }

    public SessionProvider(SessionFactory sessionFactory) {
        super(0);
        this.factory = sessionFactory;
    }
}
