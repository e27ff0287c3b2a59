/*
 * A java.util.function.Predicate whose kind selects the test and whose operand, given at
 * construction, is the value each input is checked against. Kind 0 checks that the operand
 * collection contains the item's source, and kind 1 that the operand list contains the place. Kind
 * 2 checks that a ride update's state is the operand state, and any other kind asks
 * RouteChecks.intersectsStep whether the operand point and the tested zone meet. The operand must
 * have the type its kind casts it to.
 */
package app.navigation;

import app.api.Point;
import app.api2.RideState;
import messages.RideUpdate;
import app.api.WorkingZone;
import app.api.Place;
import app.directions.DirectionsUtil;
import app.directions.RouteChecks;
import logging.Logger;
import tracks.SourcedItem;

import java.util.Collection;
import java.util.List;
import java.util.function.Predicate;

public final class SwitchPredicate implements Predicate {
    public final int kind;
    /**
     * Cast on each test call rather than at construction, so a wrong operand type fails only when
     * test runs.
     */
    public final Object operand;

    public SwitchPredicate(int kind, Object operand) {
        this.kind = kind;
        this.operand = operand;
    }

    @Override
    public final Predicate and(Predicate predicate) {
        switch (kind) {
            case 0:
                return Predicate.super.and(predicate);
            case 1:
                return Predicate.super.and(predicate);
            case 2:
                return Predicate.super.and(predicate);
            default:
                return Predicate.super.and(predicate);
        }
    }

    @Override
    public final Predicate negate() {
        switch (kind) {
            case 0:
                return Predicate.super.negate();
            case 1:
                return Predicate.super.negate();
            case 2:
                return Predicate.super.negate();
            default:
                return Predicate.super.negate();
        }
    }

    @Override
    public final Predicate or(Predicate predicate) {
        switch (kind) {
            case 0:
                return Predicate.super.or(predicate);
            case 1:
                return Predicate.super.or(predicate);
            case 2:
                return Predicate.super.or(predicate);
            default:
                return Predicate.super.or(predicate);
        }
    }

    @Override
    public final boolean test(Object obj) {
        int i = kind;
        Object operand = this.operand;
        switch (i) {
            case 0:
                return ((Collection) operand).contains(((SourcedItem) obj).source);
            case 1:
                return ((List) operand).contains((Place) obj);
            case 2:
                RideState param = (RideState) operand;
                RideUpdate dyn = (RideUpdate) obj;
                Logger log = DirectionsUtil.LOG;
                RideState status = dyn.state;
                // Reference comparison: true only when the update holds the same object as the
                // operand.
                return status == param;
            default:
                Point geo = (Point) operand;
                WorkingZone route = (WorkingZone) obj;
                return RouteChecks.intersectsStep(geo, route);
        }
    }
}
