/*
 * Tests whether an element carries the stored Bounds id, with kind choosing the element type: a
 * map entry's DataRequest key, a PaymentMethodInfo's bounds, or a Route's serviceId. Kinds 0 and 1
 * call equals on the element's field, so a null there throws; the default case uses
 * Objects.equals, which accepts null on either side.
 */
package app.cache;

import java.util.Objects;

public final class KeyMatchPredicate implements java.util.function.Predicate {
    public final int kind;

    public final app.api.Bounds id;

    public KeyMatchPredicate(app.api.Bounds id, int kind) {
        this.kind = kind;
        this.id = id;
    }

    @Override
    public final boolean test(Object current) {
        final int kind = this.kind;
        final app.api.Bounds id = this.id;
        switch (kind) {
            case 0:
                return ((data.DataRequest) ((java.util.Map.Entry) current).getValue()).key.equals(id);
            case 1:
                final app.data.PaymentMethodInfo this_scalar = (app.data.PaymentMethodInfo) current;
                return this_scalar.bounds.equals(id);
            default:

                final routes.Route route = (routes.Route) current;
                return Objects.equals(route.serviceId, id);
            }
    }
}
