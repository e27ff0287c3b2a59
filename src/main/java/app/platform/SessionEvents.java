package app.platform;

import data.SessionState;

import io.reactivex.rxjava3.core.Observable;

/**
 * The session's change events (domain.SessionChangeManager, the callbacks' sources' EventBus):
 * each change of the signed-in account that the stored session holds after the one the session
 * started with (another profile, a new sign-in or a sign-out).
 */
public final class SessionEvents implements domain.SessionChangeManager {
    public final SessionState session;

    public SessionEvents(SessionState session) {
        this.session = session;
    }

    @Override
    public Observable observeChanges() {
        return session.watchLocation().distinctUntilChanged().skip(1);
    }
}
