package relay;

import data.repository.AccountRepository;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.functions.Function;

/**
 * What a store does when the signed-in session changes (domain.SessionChangeManager), by kind:
 * 17, the request manager's account repository forgets the accounts of the session that ended.
 */
public final class SessionRelay implements Function<Object, Completable> {
    public final int kind;
    public final Object target;

    public SessionRelay(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Completable apply(Object change) {
        switch (kind) {
            case 17:
                return ((AccountRepository) target).clearAccounts();
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
