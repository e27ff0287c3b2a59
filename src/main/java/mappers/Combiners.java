package mappers;

import app.collections.Sets;

import equality.Equality;

import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.BiPredicate;
import io.reactivex.rxjava3.functions.Function4;

import java.util.Set;

/**
 * The order stream's small combiners, by kind. Kind 8 compares two route points of the request
 * (the same point when equal, so an unchanged request is not handed on again); kind 5 joins the
 * state names of four groups of order fields into one set; kind 29 pairs the session's state with
 * the payment request (PaymentPresenter), first the session; kind 16 joins the order's data and
 * its region into a RequirementState; kind 7 makes the order's create data of the drivers' search
 * and the passenger's decision.
 */
public final class Combiners implements BiPredicate<Object, Object>, BiFunction<Object, Object, Object>, Function4<Object, Set<?>, Set<?>, Set<?>, Set<Object>> {
    public final int kind;

    public Combiners(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object previous, Object current) {
        return Equality.areEqual(previous, current);
    }

    @Override
    public Set<Object> apply(Object first, Set<?> second, Set<?> third, Set<?> fourth) {
        // The first group's names come from a combiner typed only as Object (DispatchFunction 12).
        return Sets.union((Set<?>) first, second, third, fourth);
    }

    @Override
    public Object apply(Object first, Object second) {
        if (kind == 7) {
            // The drivers' search (its driver and the order it searched for) with the passenger's
            // decision (the ride screen's lastError: TRUE creates the order, FALSE cancels it).
            app.geo.util.Pair2<?, ?> search = (app.geo.util.Pair2<?, ?>) first;
            return new app.refresh.CreateOrderData(java.util.Optional.ofNullable((app.drivers.DriverEntry) search.first),
                    java.util.Optional.ofNullable((app.api2.OrderDetails) search.second), (java.util.Optional<Boolean>) second);
        }
        if (kind == 16) {
            // The order's data with the region (app.ridestate.RideStatePresenter): what the order
            // needs, as FunctionalAdapter 16 builds it.
            return new ride.flow.FunctionalAdapter(16).apply(first, second);
        }
        if (kind != 29) {
            throw new IllegalStateException("Combiners kind " + kind + " is not known");
        }
        return new app.geo.util.Pair2<>(first, second);
    }
}
