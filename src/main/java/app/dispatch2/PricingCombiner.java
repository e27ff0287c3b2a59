package app.dispatch2;

import app.api.Bounds;
import app.api.Time;
import app.api.Waypoint;
import app.api2.OrderDetails;
import app.directions.ReasonKey;
import app.geo.util.Pair2;
import app.ridestate.PricingState;

import io.reactivex.rxjava3.functions.Function8;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;

import streams.StepState;

/**
 * The order stream's first stage (kind 6, OrderStreamBase): the order built from the first eight
 * fields of the order form, in the assembler's order: the pickup step, the drop-off steps (empty
 * steps are left out), the passenger count, the service class (vehicle and tariff type), the
 * payment methods, the pickup time (with its offset; none for as soon as possible), the payment
 * gateway ids, and the coupon with the company it is for.
 */
public final class PricingCombiner implements Function8<Object, Object, Object, Object, Object, Object, Object, Object, Object> {
    public final int kind;
    public final PricingState assembler;

    public PricingCombiner(int kind, PricingState assembler) {
        this.kind = kind;
        this.assembler = assembler;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object apply(Object pickup, Object dropOffs, Object passengers, Object serviceClass, Object paymentMethods,
                        Object pickupTime, Object gatewayIds, Object coupon) {
        if (kind != 6) {
            throw new IllegalArgumentException("No order stage of kind " + kind);
        }
        OrderDetails order = new OrderDetails();
        ArrayList<Waypoint> waypoints = new ArrayList<>();
        addStep(waypoints, (StepState) pickup);
        for (StepState step : (List<StepState>) dropOffs) {
            addStep(waypoints, step);
        }
        order.waypoints = waypoints;
        order.passengersNumber = ((Optional<Integer>) passengers).orElse(0);
        Optional<ReasonKey> reason = (Optional<ReasonKey>) serviceClass;
        if (reason.isPresent()) {
            order.vehicleType = reason.get().reason;
            order.tariffType = reason.get().detail;
        }
        order.paymentMethods = (List<app.api2.PaymentMethod>) paymentMethods;
        Optional<Time> time = (Optional<Time>) pickupTime;
        if (time.isPresent()) {
            order.pickupTime = time.get().timestamp == null ? 0L : time.get().timestamp;
            order.timezoneOffset = time.get().offset == null ? 0L : time.get().offset;
        }
        order.paymentGatewayIds = (List<Bounds>) gatewayIds;
        Pair2<Bounds, Bounds> couponAndCompany = (Pair2<Bounds, Bounds>) coupon;
        order.couponId = couponAndCompany.first;
        if (couponAndCompany.second != null) {
            order.companyIds = Collections.singletonList(couponAndCompany.second);
        }
        return order;
    }

    private static void addStep(List<Waypoint> waypoints, StepState step) {
        if (step != null && step.getWaypoint() != null) {
            waypoints.add(step.getWaypoint());
        }
    }
}
