package domain;

import app.platform.EventBus;

import io.reactivex.rxjava3.core.Observable;

/**
 * Tells when the signed-in session changes (another profile or a new sign-in): the request
 * manager re-reads its accounts on each emission. It is the callbacks' sources' EventBus too:
 * their stores clear what they hold on each change.
 */
public interface SessionChangeManager extends EventBus {
    Observable observeChanges();

    @SuppressWarnings("unchecked")
    @Override
    default Observable<Object> observe() {
        return observeChanges();
    }
}
