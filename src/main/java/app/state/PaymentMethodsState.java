/*
 * Holds the order's payment methods and names the state by whether any are present. A missing
 * order gives an immutable empty list, and a missing method list gives a new empty one; both are
 * named "STATE_PAYMENT_METHODS_OK_NOT_SPECIFIED". Changes are detected through
 * CollectionUtils.listsEqualBy with a KindEquality instead of List.equals.
 */
package app.state;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.api2.OrderDetails;
import app.api2.PaymentMethod;

import app.dispatch2.PresenterOptions;

import app.geo.util.CollectionUtils;

import org.jetbrains.annotations.NotNull;

import equality.KindEquality;

public final class PaymentMethodsState extends BaseState<List<PaymentMethod>> {

    public PaymentMethodsState(OrderDetails orderDetails, PresenterOptions store) {
        super(store);

        List<PaymentMethod> options = Collections.emptyList();
        if (orderDetails != null) {
            List<PaymentMethod> value = orderDetails.paymentMethods;
            options = value == null ? new ArrayList<>() : value;
        }

        updateState(options);
    }

    @Override
    public final boolean isSameValue(List<PaymentMethod> left, List<PaymentMethod> right) {
        return CollectionUtils.listsEqualBy(left, right, new KindEquality(11));
    }

    @Override
    public final @NotNull String stateName(List<PaymentMethod> value) {
        return value.isEmpty() ? "STATE_PAYMENT_METHODS_OK_NOT_SPECIFIED" : "STATE_PAYMENT_METHODS_OK";
    }
}
