package passenger;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

/**
 * The presenter of moving the passenger's pickup point: once the move has completed
 * (app.dispatch.DispatchRunnable kind 14), update shows that to whoever follows the move.
 */
public final class MovePassengerPresenter {
    public boolean completed;
    /** The completed flag as update last published it. */
    public final BehaviorSubject<Boolean> state = BehaviorSubject.createDefault(Boolean.FALSE);

    public void update() {
        state.onNext(completed);
    }
}
