package steps;

import io.reactivex.rxjava3.functions.Consumer;

import app.route.StepSequenceController;

/**
 * Hears a point the user chose on a route step; the kind says what it changes. Kind 11: a
 * destination was chosen, so the sequence's destination step becomes the active one (the pickup
 * step's choices make the pickup step active: StepFallbackConsumer kind 1).
 */
public final class DestinationResultConsumer implements Consumer {
    public final int kind;
    public final StepSequenceController owner;

    public DestinationResultConsumer(int kind, StepSequenceController owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 11:
                owner.activeStep = owner.destinationStep;
                return;
            default:
                throw new IllegalArgumentException("DestinationResultConsumer kind " + kind);
        }
    }
}
