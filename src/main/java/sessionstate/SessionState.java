package sessionstate;

import app.session.SessionState.Config;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

/**
 * The session's state over time: the payment screen combines its changes with the payment
 * methods. Observers get the current state first (app.session.SessionState.EMPTY before a session).
 */
public final class SessionState {
    private final BehaviorSubject<app.session.SessionState> subject = BehaviorSubject.createDefault(app.session.SessionState.EMPTY);

    public Observable<app.session.SessionState> changes() {
        return subject;
    }

    public app.session.SessionState current() {
        return subject.getValue();
    }

    public void update(Config config) {
        subject.onNext(config == null ? app.session.SessionState.EMPTY : new app.session.SessionState(config));
    }
}
