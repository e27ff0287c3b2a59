/*
 * Switches the active step of a StepSequenceController according to caseIndex. Case 0 receives a
 * pair and activates the destination step when its autoAdvance is on, otherwise the pickup step.
 * Every other index receives a point type and always activates the pickup step. In both cases the
 * input only goes through a cast; its contents are not used.
 */
package app.route;

import io.reactivex.rxjava3.functions.Consumer;

import location.PointType;

import app.geo.util.Pair2;

public final class StepFallbackConsumer implements Consumer {
    public final int caseIndex;
    public final StepSequenceController owner;

    public StepFallbackConsumer(StepSequenceController owner, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final void accept(Object rxInput) {
        switch (caseIndex) {
            case 0:
                Pair2 errorResult = (Pair2) rxInput;
                DestinationStep dest = owner.destinationStep;
                // For example, autoAdvance true keeps destinationStep active, and false switches
                // to pickupStep.
                owner.activeStep = !dest.autoAdvance
                        ? owner.pickupStep
                        : dest;
                break;
            default:
                PointType errorDestination = (PointType) rxInput;
                owner.activeStep = owner.pickupStep;
                break;
        }
    }
}
