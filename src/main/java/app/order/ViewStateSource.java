/*
 * Builds, for each subscriber, the stream of ETA view states by combining cancelStates, a progress
 * flag, a pending state and dragSubject through StateCombiner. The progress flag is the pickup
 * tracker's progress mapped by SessionFunction 27 and joined with lockedSubject by
 * SwitchingCallback 19. With skipPending set, the pending part is a constant EMPTY; otherwise it
 * joins pickup states and progress through MultiFunction 7.
 */
package app.order;

import app.payment.MultiFunction;
import app.concurrent.SwitchingCallback;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Supplier;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import app.viewstate.EtaState;

import session.OrderSession;
import session.SessionFunction;

import sessionbase.BaseSession;
import sessionbase.PickupTracker;

public final class ViewStateSource implements Supplier<Observable<EtaState.Value>> {

    public final boolean allowDrag;
    public final Observable cancelStates;
    public final Observable dragSubject;
    public final boolean skipPending;
    public final OrderSession orderState;
    public final Observable lockedSubject;

    public ViewStateSource(OrderSession orderState, BehaviorSubject cancelStates,
                           BehaviorSubject lockedsubject, BehaviorSubject dragSubject,
                           boolean skipPending, boolean allowDrag) {
        this.cancelStates = cancelStates;
        this.orderState = orderState;
        this.lockedSubject = lockedsubject;
        this.skipPending = skipPending;
        this.dragSubject = dragSubject;
        this.allowDrag = allowDrag;
    }

    @Override
    public final Observable<EtaState.Value> get() {
        BaseSession session = this.orderState;
        Observable alteredState = Observable.combineLatest(session.pickup.progress.map(
                new SessionFunction(27)), lockedSubject, new SwitchingCallback(19));
        boolean skipPending = this.skipPending;
        Observable pending;
        if (skipPending) {
            pending = Observable.just(new EtaState.Value(EtaState.Mode.EMPTY, null));
        } else {
            PickupTracker pendingState1 = session.pickup;
            pending = Observable.combineLatest(pendingState1.states, pendingState1.progress, new MultiFunction(7));
        }
        // combineLatest emits only after all four sources have emitted, then on every change;
        // allowDrag and skipPending become StateCombiner's isPinned and isReadOnly.
        return Observable.combineLatest(cancelStates, alteredState, pending, dragSubject, new StateCombiner(allowDrag, skipPending));
    }
}
