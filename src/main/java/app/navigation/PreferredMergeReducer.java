/*
 * Reduces RunningTrip values to one, favouring trips whose owner is the same object as the
 * preferred value. The kept trip stays unless the preferred value is present and the new trip has
 * that owner. In that case the new trip wins when the kept one lacks that owner, or when both have
 * it and the new delay is negative and smaller.
 */
package app.navigation;

import api.RunningTrip;

import java.util.Optional;

import java.util.function.BinaryOperator;

public final class PreferredMergeReducer implements BinaryOperator {
    public final Optional preferred;

    public PreferredMergeReducer(Optional preferred) {
        this.preferred = preferred;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        RunningTrip running1 = (RunningTrip) obj;
        RunningTrip running2 = (RunningTrip) obj2;
        Optional optional = this.preferred;
        if (optional.isPresent() &&
                running2.owner == optional.get()) {
            if (running1.owner != optional.get()) {
                return running2;
            }
            // Example with both trips owned by the preferred value: kept delay -5 and new delay
            // -10 gives the new trip, while kept -5 and new 3 keeps the old one, since 3 is not
            // negative.
            if (running2.delay.longValue() < 0 && running2.delay.longValue() < running1.delay.longValue()) {
                return running2;
            }
        }
        return running1;
    }
}
