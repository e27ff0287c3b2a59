package wiring;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.Subject;

import scope.Scope;

/**
 * The signed-in user's scope as the session's repositories see it (they are built with it as
 * their scope): each change (another account, sign-out) is announced on its changes subject.
 */
public final class ServiceHolder implements Scope {
    public final Subject<Object> changes = PublishSubject.create();

    @Override
    public Observable<?> changes() {
        return changes;
    }
}
