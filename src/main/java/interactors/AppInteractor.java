package interactors;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

/** The app's state as it changes (state.AppState); observers get the current one first. */
public final class AppInteractor {
    private final BehaviorSubject<Object> states = BehaviorSubject.create();

    public void update(Object state) {
        states.onNext(state);
    }

    public Observable<Object> observeAppState() {
        return states;
    }
}
