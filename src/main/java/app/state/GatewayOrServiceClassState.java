/*
 * Holds, by mode, either the order's payment gateway ids (mode 0) or its service class (mode 1).
 * The service class is an optional ReasonKey built from the vehicle and tariff type. isSameValue
 * and stateName switch on the same mode to compare and name the value.
 */
package app.state;

import java.util.Optional;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import app.api.Bounds;

import app.api2.OrderDetails;

import app.directions.ReasonKey;

import app.dispatch2.PresenterOptions;

import equality.Equality;

public final class GatewayOrServiceClassState extends BaseState {

    public final int mode;

    public GatewayOrServiceClassState(OrderDetails orderDetails, PresenterOptions store, int mode) {
        super(store);
        // Set before updateState, since stateName and isSameValue read it during that call.
        this.mode = mode;

        switch (mode) {
            default: {
                List<Bounds> input = Collections.emptyList();
                // Missing details or a null id list both become an empty list, named
                // "STATE_PAYMENT_GATEWAY_IDS_OK_EMPTY".
                if (orderDetails != null && orderDetails.paymentGatewayIds != null) {
                    input = orderDetails.paymentGatewayIds;
                }
                updateState(input);
                break;
            }
            case 1: {
                ReasonKey value = null;

                // Both vehicle and tariff type are needed; if either is missing the Optional stays
                // empty.
                if (orderDetails != null && orderDetails.vehicleType != null && orderDetails.tariffType != null) {
                    value = new ReasonKey(orderDetails.vehicleType, orderDetails.tariffType);
                }

                updateState(Optional.ofNullable(value));
                break;
            }
        }
    }

    @Override
    public final boolean isSameValue(Object left, Object right) {
        switch (mode) {
            case 0: {
                List<Bounds> leftE = (List<Bounds>) left;
                List<Bounds> rightE = (List<Bounds>) right;
                // Gateway ids are compared as sets, ignoring order and repeats: [a, b] and [b, a,
                // a] count as the same, so no new value emits.
                return new HashSet<>(leftE).equals(new HashSet<>(rightE));
            }
            default:
                return Equality.areEqual(left, right);
        }
    }

    @Override
    public final String stateName(Object value) {
        switch (mode) {
            case 0: {
                List<Bounds> wrapper = (List<Bounds>) value;
                return wrapper.isEmpty() ? "STATE_PAYMENT_GATEWAY_IDS_OK_EMPTY" : "STATE_PAYMENT_GATEWAY_IDS_OK_SPECIFIED";
            }
            default: {
                Optional<ReasonKey> reason = (Optional<ReasonKey>) value;
                boolean present = reason.isPresent();
                return present ? "STATE_SERVICE_CLASS_OK" : "STATE_SERVICE_CLASS_OK_NOT_SPECIFIED";
            }
        }
    }
}
