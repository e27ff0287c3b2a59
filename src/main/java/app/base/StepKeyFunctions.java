package app.base;

import app.api2.SegmentStep;

import java.util.function.Function;

/**
 * Picks one part of a tariff's step; the kind says which. 26: the name of the step's key
 * (app.navigation.MetadataMerger compares the tariffs' steps by it), null for a step without one.
 */
public final class StepKeyFunctions implements Function<SegmentStep, Object> {
    public final int kind;

    public StepKeyFunctions(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(SegmentStep step) {
        switch (kind) {
            case 26:
                return step.key == null ? null : step.key.name;
            default:
                throw new IllegalStateException("Unknown step function kind " + kind);
        }
    }
}
