/*
 * Consumer for a StepSequenceController with two reactions chosen by caseIndex. Case 0 makes the
 * pickup step active and ignores the pair it receives. Every other index asks the owner to
 * recompute its state through updateState; the incoming ValueHolder is only cast.
 */
package app.route;

import io.reactivex.rxjava3.functions.Consumer;

import app.list.ValueHolder;

import app.geo.util.Pair2;

public final class StepStateConsumer implements Consumer {
    public final int caseIndex;
    public final StepSequenceController owner;

    public StepStateConsumer(StepSequenceController owner, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final void accept(Object rxInput) {
        switch (caseIndex) {
            case 0:
                Pair2 nextResult = (Pair2) rxInput;
                owner.activeStep = owner.pickupStep;
                break;
            default:
                ValueHolder currentState = (ValueHolder) rxInput;
                owner.updateState();
                break;
        }
    }
}
