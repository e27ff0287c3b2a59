/*
 * Acts as a Function chosen by mode. Mode 0 reads an OrderDetails' waypoints. Any other mode casts
 * its argument to PaymentMethodType and returns a new empty ArrayList, which makes it usable as a
 * computeIfAbsent factory.
 */
package app.directions;

import java.util.ArrayList;
import java.util.function.Function;

import app.api.PaymentMethodType;
import app.api2.OrderDetails;

public final class ModeFunction implements Function {
    public final int mode;

    @Override
    public final Object apply(Object obj) {
        switch (mode) {
            case 0:

                return ((OrderDetails) obj).waypoints;
            default:

                PaymentMethodType paymentMethodType = (PaymentMethodType) obj;
                // Each call returns a fresh list, so each grouping key gets its own list.
                return new ArrayList();
        }
    }

    public ModeFunction(int mode) {
        this.mode = mode;
    }

    /**
     * Both branches give the default composition, here and in compose below.
     */
    @Override
    public final Function andThen(Function function) {
        switch (mode) {
            case 0:
                return Function.super.andThen(function);
            default:
                return Function.super.andThen(function);
        }
    }

    @Override
    public final Function compose(Function function) {
        switch (mode) {
            case 0:
                return Function.super.compose(function);
            default:
                return Function.super.compose(function);
        }
    }
}
