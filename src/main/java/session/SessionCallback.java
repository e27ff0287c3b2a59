package session;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.functions.Function;

/**
 * Turns what SessionRepository loaded into what the session applies, by kind: 1 the stored
 * addresses into the server hosts (LaunchFlow.onResume hands them to TaggedDispatcher 9); an
 * empty list gives nothing.
 */
public final class SessionCallback implements Function<Object, MaybeSource<Object>> {
    public final SessionRepository repository;
    public final int kind;

    public SessionCallback(SessionRepository repository, int kind) {
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public MaybeSource<Object> apply(Object value) {
        switch (kind) {
            case 1: {
                String[] hosts = repository.hosts((String) value);
                return hosts.length == 0 ? Maybe.empty() : Maybe.just(hosts);
            }
            default:
                throw new IllegalStateException("SessionCallback kind " + kind + " is not known");
        }
    }
}
