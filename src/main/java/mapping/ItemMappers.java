package mapping;

import java.util.function.Function;

import app.api.Bounds;
import app.coupon.CouponItem;
import app.places.Route;

/**
 * Maps one element of a list to its row, by kind. Kind 3: a coupon becomes its coupon list row,
 * marked against the two ids of the coupon screen's selection (CouponState.Selection's first and
 * second).
 */
public final class ItemMappers implements Function<Object, Object> {
    public final int kind;
    public final Object first;
    public final Object second;

    public ItemMappers(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object apply(Object value) {
        if (kind != 3) {
            throw new IllegalStateException("ItemMappers kind " + kind + " is not known");
        }
        return new CouponItem((Bounds) first, (Bounds) second, (Route) value);
    }
}
