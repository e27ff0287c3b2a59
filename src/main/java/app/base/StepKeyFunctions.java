package app.base;

import app.api2.SegmentStep;

import java.util.function.Function;

/**
 * Keys of a tariff's metadata steps, by kind. Kind 26 (app.navigation.MetadataMerger): a step's
 * key name, so that the tariffs' steps are compared by the names of their keys (null for a step
 * without a key).
 */
public final class StepKeyFunctions implements Function<Object, Object> {
    public final int kind;

    public StepKeyFunctions(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 26: {
                SegmentStep step = (SegmentStep) value;
                return step.key == null ? null : step.key.name;
            }
            default:
                throw new IllegalArgumentException("No step key function of kind " + kind);
        }
    }
}
